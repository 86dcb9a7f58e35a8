/*
 * Read-only coupon data split into two lists: coupons that can still be claimed and coupons
 * already held. A held coupon reuses every field of the claimable kind (id, amount, condition,
 * start and end times, description) and adds only an integer status.
 */
package com.prirevex.wash.model;

import java.util.List;

public class CouponBean {
    private List<WillCouponBean> will_coupon;
    private List<HadCouponBean> had_coupon;

    public List<WillCouponBean> getWill_coupon() {
        return will_coupon;
    }

    public List<HadCouponBean> getHad_coupon() {
        return had_coupon;
    }

    /**
     * 可领取的优惠券
     */
    public static class WillCouponBean {
        private int coupon_id;
        /**
         * The amount and the condition are both kept as strings, so any arithmetic on them needs
         * parsing first.
         */
        private String coupon_money;
        private String condition;
        /**
         * Start and end times stay raw strings, and nothing here parses or compares them.
         */
        private String start_time;
        private String end_time;
        private String coupon_desc;

        public int getCoupon_id() {
            return coupon_id;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public String getCondition() {
            return condition;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getCoupon_desc() {
            return coupon_desc;
        }
    }

    /**
     * 已领取的优惠券；status 1 = 可用
     */
    public static class HadCouponBean extends WillCouponBean {
        /**
         * No status value other than the one noted above is interpreted in this class.
         */
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
