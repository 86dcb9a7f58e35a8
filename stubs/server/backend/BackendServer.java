/*
 * Stand-in for the app's backend server: the HTTP API that RetrofitService names (contract in
 * shared/inventory/models-api.md §0, §4, §8), together with the SMS gateway (codes are printed),
 * the Alipay/WeChat payment services (they only answer pay parameters; a payment is confirmed by
 * test code alone, through confirmPayment) and the shop's console (deliver an order).
 * JDK HttpServer on 127.0.0.1 plus Gson; state in memory, seeded from stubs/backend-data.json.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {

    static final String TOKEN_FAIL = "token验证失败";
    static final String COUPON_FAIL = "您所选择的优惠劵不满足使用条件";
    static final DateTimeFormatter COUPON_DATE = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    static final String SIGN_KEY = "backend-stand-in";

    /** A refusal, answered as {code, msg}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(0, msg);
        }
    }

    /** One request: query parameters, the checked member (null when none), and the raw body. */
    static class Req {
        final Map<String, String> q;
        Member m;
        String type;
        byte[] body;

        Req(Map<String, String> q) {
            this.q = q;
        }

        String s(String k) {
            String v = q.get(k);
            return v == null ? "" : v.trim();
        }

        /** Ints arrive as "5", or as "12.0" when the app echoes a number it read as a double. */
        int i(String k) {
            try {
                return new BigDecimal(s(k)).intValue();
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        BigDecimal money(String k) {
            try {
                return new BigDecimal(s(k));
            } catch (NumberFormatException e) {
                throw new Fail("金额格式不正确");
            }
        }

        String need(String k) {
            if (s(k).isEmpty()) throw new Fail("请填写完整的地址信息");
            return s(k);
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    // Seed shapes (field names are the JSON keys the app reads)
    static class Goods {
        int goods_id, cat_id;
        String goods_name, goods_img;
        double shop_price;
    }

    static class Coupon {
        int coupon_id;
        String coupon_money, condition, start_time, end_time, coupon_desc;
    }

    static class Tier {
        String money, give_money;
    }

    static class Message {
        String title, content, add_time;
        int is_read;
    }

    static class Seed {
        List<JsonObject> categories, banners, texts, areas, questions;
        List<Goods> goods;
        List<Coupon> coupons;
        List<Tier> recharge;
        List<Message> messages;
        JsonObject freight;
        List<String> slots;
        int pickup_days, slot_capacity;
    }

    // State
    static class Address {
        int address_id;
        String consignee, contact, tel, province, city, district, street;
        int is_default;
    }

    /** A cart row, and a goods line of an order (goods_info). */
    static class Line {
        int goods_id, goods_number;
        String goods_name, goods_img;
        double shop_price;
    }

    static class Member {
        int id;
        String phone, token;
        BigDecimal balance = BigDecimal.ZERO;
        final Map<Integer, Integer> cart = new LinkedHashMap<>();
        final Map<Integer, Boolean> coupons = new LinkedHashMap<>(); // coupon_id -> used
        final Set<Integer> votes = new HashSet<>();
        final List<Address> addresses = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
    }

    /** Serialised as it is for order_list rows and order_details. Status 1 unpaid, 2 in service, 3 delivered, 4 completed. */
    static class Order {
        int id, user_id, order_status = 1, order_type, demand, is_del;
        String order_no, price, add_time, body, freight, insure, coupon_price, coupon_id, pick_start, pick_end,
                message, goods_info, address_info, pay_type = "";
        transient final List<String> images = new ArrayList<>();
    }

    /** A payment asked of Alipay/WeChat: an order, or a recharge worth credit. */
    static class Pending {
        final Member member;
        final Order order;
        final BigDecimal credit;
        String type;

        Pending(Member member, Order order, BigDecimal credit) {
            this.member = member;
            this.order = order;
            this.credit = credit;
        }
    }

    static class Day {
        String current_day, week_day;
        final List<Slot> times = new ArrayList<>();
    }

    static class Slot {
        String start_time, end_time;
        int is_full, is_expired; // 1 yes, 2 no
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Seed seed;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<Integer, Member> members = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<String, Pending> pending = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Set<String> seedImages = new HashSet<>();
    private final List<String> feedback = new ArrayList<>();
    private final Random random = new Random();
    private int seq;
    private String lastOutTradeNo;

    public BackendServer(int port, Path seedFile) throws IOException {
        seed = gson.fromJson(new String(Files.readAllBytes(seedFile), UTF_8), Seed.class);
        for (JsonObject c : seed.categories) seedImages.add(c.get("cat_img").getAsString());
        for (JsonObject b : seed.banners) seedImages.add(b.get("img_url").getAsString());
        for (Goods g : seed.goods) seedImages.add(g.goods_img);
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts on the port (0 = any free one) with the seed stubs/backend-data.json of the working directory. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, Paths.get("stubs/backend-data.json"));
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to this phone (what the gateway stand-in printed), or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** The out_trade_no of the last pay parameters answered (an order's order_no, or a recharge number). */
    public synchronized String lastOutTradeNo() {
        return lastOutTradeNo;
    }

    /** Test only: the payment service reports this payment as paid. False when none is pending. */
    public synchronized boolean confirmPayment(String outTradeNo) {
        Pending p = pending.remove(outTradeNo);
        if (p == null) return false;
        if (p.order == null) {
            p.member.balance = p.member.balance.add(p.credit);
            System.out.println("[pay] recharge " + outTradeNo + " credited " + money(p.credit));
            return true;
        }
        if (p.order.order_status != 1) return false;
        paid(p.order, p.type);
        return true;
    }

    /** The shop hands a washed order back: in service (2) becomes delivered (3). */
    public synchronized boolean deliver(int orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.order_status != 2) return false;
        o.order_status = 3;
        message(members.get(o.user_id), "订单已送达", "您的订单" + o.order_no + "已送达，请确认收货。", now());
        System.out.println("[shop] order " + orderId + " delivered");
        return true;
    }

    public synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized List<String> orderImages(int orderId) {
        Order o = orders.get(orderId);
        return o == null ? Collections.emptyList() : new ArrayList<>(o.images);
    }

    private void on(String path, boolean noToken, Handler h) {
        routes.put(path, h);
        if (noToken) open.add(path);
    }

    private void routes() {
        on("/member/code", true, r -> {
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            System.out.println("[sms] " + phone + " code " + code);
            return null;
        });
        on("/member/login", true, r -> {
            String phone = r.s("phone");
            if (phone.isEmpty() || !r.s("code").equals(codes.get(phone))) throw new Fail("验证码错误");
            codes.remove(phone);
            Member m = members.values().stream().filter(x -> x.phone.equals(phone)).findFirst().orElse(null);
            if (m == null) {
                m = new Member();
                m.id = members.size() + 1;
                m.phone = phone;
                for (Message s : seed.messages) message(m, s.title, s.content, s.add_time);
                members.put(m.id, m);
            }
            m.token = UUID.randomUUID().toString().replace("-", "");
            System.out.println("[login] " + phone + " user_id " + m.id + " token " + m.token);
            return map("token", m.token, "data", map("phone", m.phone, "user_id", m.id));
        });
        on("/member/feedback", false, r -> {
            if (r.s("content").isEmpty()) throw new Fail("请输入反馈内容");
            feedback.add(r.m.phone + ": " + r.s("content"));
            return null;
        });
        on("/member/my", false, r -> map("phone", r.m.phone, "price", money(r.m.balance),
                "coupon_num", r.m.coupons.keySet().stream().filter(id -> couponStatus(r.m, coupon(id)) == 1).count(),
                "is_read", r.m.messages.stream().anyMatch(x -> x.is_read == 0) ? 1 : 0));
        on("/member/desc", true, r -> seed.texts.stream().filter(t -> t.get("desc_type").getAsInt() == r.i("type"))
                .findFirst().orElseThrow(() -> new Fail("暂无说明")));
        on("/index/index", true, r -> map("cat", seed.categories, "banner", seed.banners));
        on("/index/recharge_set", false, r -> seed.recharge);
        on("/category/lists", true, r -> seed.categories);
        on("/good/lists", true, r -> goodsList(r, false));
        on("/vote/index", true, r -> goodsList(r, true));
        on("/vote/vote", false, r -> {
            goods(r.i("goods_id"));
            if (!r.m.votes.add(r.i("goods_id"))) throw new Fail("您已经投过票了");
            return null;
        });

        on("/address/add", false, r -> {
            Address a = fill(new Address(), r);
            a.address_id = ++seq;
            a.is_default = r.m.addresses.isEmpty() ? 1 : 0;
            r.m.addresses.add(a);
            return null;
        });
        on("/address/edit", false, r -> {
            fill(address(r.m, r.i("address_id")), r);
            return null;
        });
        on("/address/lists", false, r -> r.m.addresses);
        on("/address/delete", false, r -> {
            Address a = address(r.m, r.i("address_id"));
            r.m.addresses.remove(a);
            if (a.is_default == 1 && !r.m.addresses.isEmpty()) r.m.addresses.get(0).is_default = 1;
            return null;
        });
        on("/address/setDefault", false, r -> {
            Address a = address(r.m, r.i("address_id"));
            for (Address x : r.m.addresses) x.is_default = x == a ? 1 : 0;
            return null;
        });
        on("/address/area", true, r -> seed.areas);

        on("/cart/lists", false, r -> {
            List<Line> lines = new ArrayList<>();
            r.m.cart.forEach((id, n) -> lines.add(line(goods(id), n)));
            return map("count", r.m.cart.values().stream().mapToInt(Integer::intValue).sum(), "data", lines);
        });
        on("/cart/add", false, r -> {
            goods(r.i("goods_id"));
            if (r.i("goods_number") < 1) throw new Fail("数量不正确");
            r.m.cart.merge(r.i("goods_id"), r.i("goods_number"), Integer::sum);
            return null;
        });
        on("/cart/sub", false, r -> {
            Integer n = r.m.cart.get(r.i("goods_id"));
            if (n == null) throw new Fail("购物车中没有该商品");
            if (r.s("type").equals("add")) n++;
            else if (r.s("type").equals("reduce")) n--;
            else throw new Fail("参数错误");
            if (n > 0) r.m.cart.put(r.i("goods_id"), n);
            else r.m.cart.remove(r.i("goods_id"));
            return null;
        });
        on("/cart/delete", false, r -> {
            if (r.m.cart.remove(r.i("goods_id")) == null) throw new Fail("购物车中没有该商品");
            return null;
        });
        on("/cart/clearAll", false, r -> {
            r.m.cart.clear();
            return null;
        });

        on("/order/before_good_order", false, r -> map("freight", seed.freight, "pick_info", pickInfo()));
        on("/order/good_order", false, this::goodOrder);
        on("/order/order_pay", false, r -> {
            Order o = order(r.m, r.i("order_id"));
            if (o.order_status != 1) throw new Fail("订单已支付");
            BigDecimal price = new BigDecimal(o.price);
            if (!r.s("pay_type").equals("SELF")) return payParams(r.s("pay_type"), o.order_no, price, o.body, new Pending(r.m, o, null));
            if (r.m.balance.compareTo(price) < 0) {
                throw new Fail("余额不足：账户余额" + money(r.m.balance) + "元，需支付" + o.price + "元，请先充值或选择其他支付方式");
            }
            r.m.balance = r.m.balance.subtract(price);
            paid(o, "SELF");
            return null;
        });
        on("/order/recharge", false, r -> {
            BigDecimal amount = r.money("money");
            if (amount.signum() <= 0) throw new Fail("请输入正确的充值金额");
            BigDecimal bonus = BigDecimal.ZERO;
            for (Tier t : seed.recharge) {
                if (amount.compareTo(new BigDecimal(t.money)) >= 0) bonus = bonus.max(new BigDecimal(t.give_money));
            }
            String no = "R" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (++seq);
            return payParams(r.s("pay_type"), no, amount, "账户充值", new Pending(r.m, null, amount.add(bonus)));
        });
        on("/order/order_list", false, r -> {
            List<Order> list = new ArrayList<>();
            for (Order o : orders.values()) if (o.user_id == r.m.id) list.add(0, o);
            return list;
        });
        on("/order/order_details", false, r -> order(r.m, r.i("order_id")));
        on("/order/confirm_get_goods", false, r -> {
            Order o = order(r.m, r.i("order_id"));
            if (o.order_status != 3) throw new Fail("订单尚未送达");
            o.order_status = 4;
            return null;
        });
        on("/order/order_img", true, this::upload);
        on("/order/add_img", false, r -> {
            Order o = order(r.m, r.i("order_id"));
            if (!files.containsKey(r.s("image"))) throw new Fail("图片不存在");
            if (o.images.contains(r.s("image"))) throw new Fail("该图片已添加");
            if (o.images.size() >= 3) throw new Fail("最多上传3张图片");
            o.images.add(r.s("image"));
            return null;
        });
        on("/order/del_img", false, r -> {
            if (!order(r.m, r.i("order_id")).images.remove(r.s("image"))) throw new Fail("图片不存在");
            return null;
        });

        on("/member/my_coupon", false, r -> {
            List<Object> will = new ArrayList<>(), had = new ArrayList<>();
            for (Coupon c : seed.coupons) {
                if (r.m.coupons.containsKey(c.coupon_id)) {
                    JsonObject o = gson.toJsonTree(c).getAsJsonObject();
                    o.addProperty("status", couponStatus(r.m, c));
                    had.add(o);
                } else if (valid(c)) {
                    will.add(c);
                }
            }
            return map("will_coupon", will, "had_coupon", had);
        });
        on("/member/get_coupon", false, r -> {
            Coupon c = coupon(r.i("coupon_id"));
            if (c == null) throw new Fail("优惠券不存在");
            if (r.m.coupons.containsKey(c.coupon_id)) throw new Fail("您已领取过该优惠劵");
            if (!valid(c)) throw new Fail("优惠券不在有效期内");
            r.m.coupons.put(c.coupon_id, false);
            return null;
        });
        on("/member/del_coupon", false, r -> {
            if (r.m.coupons.remove(r.i("coupon_id")) == null) throw new Fail("优惠券不存在");
            return null;
        });

        on("/message/all_question", true, r -> questions(Integer.MAX_VALUE));
        on("/message/eight_question", true, r -> questions(8));
        on("/message/answer", true, r -> seed.questions.stream().filter(x -> x.get("m_id").getAsInt() == r.i("m_id"))
                .findFirst().orElseThrow(() -> new Fail("问题不存在")).get("answer").getAsString());
        on("/message/lists", false, r -> {
            List<Message> list = new ArrayList<>(r.m.messages);
            Collections.reverse(list);
            return list;
        });
        on("/message/set_had_read", false, r -> {
            for (Message x : r.m.messages) x.is_read = 1;
            return null;
        });
    }

    private Object goodOrder(Req r) {
        Member m = r.m;
        List<Line> lines = new ArrayList<>();
        for (String s : r.s("goods_id").replaceAll("[\\[\\]\\s]", "").split(",")) {
            if (s.isEmpty()) continue;
            int id = new BigDecimal(s).intValue();
            if (!m.cart.containsKey(id)) throw new Fail("购物车中没有该商品");
            lines.add(line(goods(id), m.cart.get(id)));
        }
        if (lines.isEmpty()) throw new Fail("请选择要洗护的衣物");
        Address a = address(m, r.i("address_id"));
        Slot slot = null;
        for (Day d : pickInfo()) {
            for (Slot t : d.times) {
                if (r.s("pick_start").equals(d.current_day + " " + t.start_time)
                        && r.s("pick_end").equals(d.current_day + " " + t.end_time)) slot = t;
            }
        }
        if (slot == null || slot.is_expired == 1 || slot.is_full == 1) throw new Fail("请选择有效的取件时间");

        BigDecimal sub = BigDecimal.ZERO;
        for (Line l : lines) sub = sub.add(BigDecimal.valueOf(l.shop_price).multiply(BigDecimal.valueOf(l.goods_number)));
        BigDecimal freight = sub.compareTo(new BigDecimal(seed.freight.get("condition").getAsString())) < 0
                ? new BigDecimal(seed.freight.get("freight").getAsString()) : BigDecimal.ZERO;
        BigDecimal insure = r.money("is_insure");
        if (insure.signum() < 0) throw new Fail("保价金额不正确");
        BigDecimal discount = BigDecimal.ZERO;
        int couponId = r.i("coupon_id");
        if (couponId != 0) {
            Coupon c = m.coupons.containsKey(couponId) ? coupon(couponId) : null;
            if (c == null || couponStatus(m, c) != 1 || sub.compareTo(new BigDecimal(c.condition)) < 0) throw new Fail(COUPON_FAIL);
            discount = new BigDecimal(c.coupon_money);
            m.coupons.put(couponId, true);
        }
        BigDecimal total = sub.add(freight).add(insure).subtract(discount).max(BigDecimal.ZERO);
        for (Line l : lines) m.cart.remove(l.goods_id);

        Order o = new Order();
        o.id = orders.size() + 1;
        o.user_id = m.id;
        o.order_no = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", o.id);
        o.add_time = now();
        o.body = lines.get(0).goods_name + (lines.size() > 1 ? "等" + lines.size() + "项" : "") + "洗护";
        o.price = money(total);
        o.freight = money(freight);
        o.insure = money(insure);
        o.coupon_price = money(discount);
        o.coupon_id = String.valueOf(couponId);
        o.pick_start = r.s("pick_start");
        o.pick_end = r.s("pick_end");
        o.message = r.s("message");
        o.demand = r.i("demand");
        o.order_type = r.i("order_type");
        o.goods_info = gson.toJson(lines);
        o.address_info = gson.toJson(a);
        orders.put(o.id, o);
        System.out.println("[shop] order " + o.id + " (" + o.order_no + ") placed, " + o.price + " yuan, unpaid");
        return map("order_id", String.valueOf(o.id), "money", total.doubleValue(), "order_no", o.order_no, "body", o.body);
    }

    /** Pickup days from today; today's slots that have begun are expired, slots with slot_capacity orders are full. */
    private List<Day> pickInfo() {
        List<Day> days = new ArrayList<>();
        LocalDate today = LocalDate.now();
        LocalTime now = LocalTime.now();
        for (int d = 0; d < seed.pickup_days; d++) {
            LocalDate date = today.plusDays(d);
            Day day = new Day();
            day.current_day = date.toString();
            day.week_day = "周" + "一二三四五六日".charAt(date.getDayOfWeek().getValue() - 1);
            for (String s : seed.slots) {
                Slot t = new Slot();
                t.start_time = s.substring(0, 5);
                t.end_time = s.substring(6);
                t.is_expired = d == 0 && !now.isBefore(LocalTime.parse(t.start_time)) ? 1 : 2;
                String key = day.current_day + " " + t.start_time;
                t.is_full = orders.values().stream().filter(o -> key.equals(o.pick_start)).count() >= seed.slot_capacity ? 1 : 2;
                day.times.add(t);
            }
            days.add(day);
        }
        return days;
    }

    /** The parameters the app hands to the payment SDK; the payment stays pending until confirmPayment. */
    private Object payParams(String type, String outTradeNo, BigDecimal amount, String subject, Pending p) {
        if (!type.equals("ALIPAY") && !type.equals("WECHAT")) throw new Fail("不支持的支付方式");
        p.type = type;
        pending.put(outTradeNo, p);
        lastOutTradeNo = outTradeNo;
        String stamp = now();
        if (type.equals("ALIPAY")) {
            String content = "app_id=2021000000000000&biz_content=" + gson.toJson(map("out_trade_no", outTradeNo,
                    "total_amount", money(amount), "subject", subject, "product_code", "QUICK_MSECURITY_PAY"))
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + stamp + "&version=1.0";
            // Alipay's RSA2 sign is a Base64 RSA-with-SHA256 signature made with the merchant's
            // private key. Here it is the hex SHA-256 of the content with SIGN_KEY appended.
            return map("res", content + "&sign=" + digest("SHA-256", content + SIGN_KEY));
        }
        Map<String, Object> w = new TreeMap<>();
        w.put("appid", "wx0000000000000000");
        w.put("partnerid", "1900000000");
        // WeChat Pay issues the prepayid from its unified order call. Here it is built from the
        // out_trade_no, so asking twice to pay order number N gives "wxN" both times.
        w.put("prepayid", "wx" + outTradeNo);
        w.put("noncestr", digest("MD5", outTradeNo + random.nextLong()).substring(0, 16));
        w.put("package", "Sign=WXPay");
        w.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder sb = new StringBuilder();
        w.forEach((k, v) -> sb.append(k).append('=').append(v).append('&'));
        w.put("sign", digest("MD5", sb + "key=" + SIGN_KEY).toUpperCase());
        return w;
    }

    private void paid(Order o, String type) {
        o.order_status = 2;
        o.pay_type = type;
        System.out.println("[shop] order " + o.id + " paid (" + type + "), in service; console: deliver " + o.id);
    }

    private Object upload(Req r) {
        String type = r.type == null ? "" : r.type;
        int b = type.indexOf("boundary=");
        if (b < 0) throw new Fail("请选择图片");
        String boundary = "--" + type.substring(b + 9).split(";")[0].replace("\"", "").trim();
        for (String part : new String(r.body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || !Pattern.compile("(?i)[;\\s]name=\"file\"").matcher(part.substring(0, h)).find()) continue;
            String data = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if (data.isEmpty()) break;
            Matcher f = Pattern.compile("filename=\"[^\"]*\\.([A-Za-z0-9]{1,5})\"").matcher(part.substring(0, h));
            String src = "uploads/" + (++seq) + "." + (f.find() ? f.group(1).toLowerCase() : "png");
            files.put(src, data.getBytes(ISO_8859_1));
            return map("src", src);
        }
        throw new Fail("请选择图片");
    }

    private List<Object> goodsList(Req r, boolean vote) {
        List<Object> list = new ArrayList<>();
        for (Goods g : seed.goods) {
            if (g.cat_id != r.i("category_id")) continue;
            JsonObject o = gson.toJsonTree(g).getAsJsonObject();
            o.addProperty("goods_number", r.m == null ? 0 : r.m.cart.getOrDefault(g.goods_id, 0));
            if (vote) o.addProperty("is_vote", r.m != null && r.m.votes.contains(g.goods_id) ? 1 : 0);
            list.add(o);
        }
        return list;
    }

    private List<Object> questions(int max) {
        List<Object> list = new ArrayList<>();
        for (JsonObject x : seed.questions) {
            if (list.size() < max) list.add(map("m_id", x.get("m_id").getAsInt(), "question", x.get("question").getAsString()));
        }
        return list;
    }

    private Address fill(Address a, Req r) {
        a.consignee = r.need("consignee");
        a.contact = r.s("contact").isEmpty() ? a.consignee : r.s("contact");
        a.tel = r.need("tel");
        a.province = r.need("province");
        a.city = r.need("city");
        a.district = r.need("district");
        a.street = r.need("street");
        return a;
    }

    private Address address(Member m, int id) {
        return m.addresses.stream().filter(a -> a.address_id == id).findFirst().orElseThrow(() -> new Fail("请选择地址"));
    }

    private Order order(Member m, int id) {
        Order o = orders.get(id);
        if (o == null || o.user_id != m.id) throw new Fail("订单不存在");
        return o;
    }

    private Goods goods(int id) {
        return seed.goods.stream().filter(g -> g.goods_id == id).findFirst().orElseThrow(() -> new Fail("商品不存在"));
    }

    private Line line(Goods g, int n) {
        Line l = new Line();
        l.goods_id = g.goods_id;
        l.goods_name = g.goods_name;
        l.goods_img = g.goods_img;
        l.shop_price = g.shop_price;
        l.goods_number = n;
        return l;
    }

    private Coupon coupon(int id) {
        return seed.coupons.stream().filter(c -> c.coupon_id == id).findFirst().orElse(null);
    }

    private static boolean valid(Coupon c) {
        LocalDate today = LocalDate.now();
        return !today.isBefore(LocalDate.parse(c.start_time, COUPON_DATE)) && !today.isAfter(LocalDate.parse(c.end_time, COUPON_DATE));
    }

    /** 1 usable, 2 used, 3 expired. */
    private static int couponStatus(Member m, Coupon c) {
        return m.coupons.get(c.coupon_id) ? 2 : valid(c) ? 1 : 3;
    }

    private static void message(Member m, String title, String content, String time) {
        Message x = new Message();
        x.title = title;
        x.content = content;
        x.add_time = time;
        m.messages.add(x);
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String digest(String algorithm, String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            if (ex.getRequestMethod().equals("GET")) {
                serveFile(ex, path.substring(1));
                return;
            }
            Req r = new Req(query(ex.getRequestURI().getRawQuery()));
            r.type = ex.getRequestHeaders().getFirst("Content-Type");
            r.body = body;
            Map<String, Object> reply;
            synchronized (this) {
                reply = answer(path, r);
            }
            send(ex, 200, "application/json;charset=utf-8", gson.toJson(reply).getBytes(UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json;charset=utf-8", gson.toJson(map("code", 500, "msg", "服务器错误")).getBytes(UTF_8));
        }
    }

    private Map<String, Object> answer(String path, Req r) {
        try {
            Handler h = routes.get(path);
            if (h == null) throw new Fail(404, "接口不存在");
            Member m = members.get(r.i("user_id"));
            r.m = m != null && m.token.equals(r.s("token")) ? m : null;
            if (r.m == null && !open.contains(path)) throw new Fail(400, TOKEN_FAIL);
            return map("code", 200, "msg", "success", "data", h.handle(r));
        } catch (Fail f) {
            return map("code", f.code, "msg", f.getMessage());
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] b;
        synchronized (this) {
            b = files.get(path);
            if (b == null && seedImages.contains(path)) files.put(path, b = png(path));
        }
        if (b == null) send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
        else send(ex, 200, URLConnection.guessContentTypeFromName(path) == null ? "application/octet-stream" : URLConnection.guessContentTypeFromName(path), b);
    }

    /** A seed image: a small PNG in a colour drawn from its path. */
    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f)).getRGB();
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) q.put(URLDecoder.decode(kv.substring(0, e), UTF_8), URLDecoder.decode(kv.substring(e + 1), UTF_8));
        }
        return q;
    }

    /** java backend.BackendServer [port, default 18080] [seed file]; then console commands on stdin. */
    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 18080,
                Paths.get(args.length > 1 ? args[1] : "stubs/backend-data.json"));
        System.out.println("Backend stand-in listening on " + s.getUrl() + " (console: deliver <order id>)");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            if (w.length == 2 && w[0].equals("deliver") && w[1].matches("\\d+")) {
                System.out.println(s.deliver(Integer.parseInt(w[1])) ? "order " + w[1] + " delivered" : "order " + w[1] + " is not in service");
            } else if (!w[0].isEmpty()) {
                System.out.println("commands: deliver <order id>");
            }
        }
    }
}
