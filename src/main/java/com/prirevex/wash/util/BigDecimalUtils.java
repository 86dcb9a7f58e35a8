package com.prirevex.wash.util;

import java.math.BigDecimal;

public class BigDecimalUtils {
    /**
     * 提供精确的加法运算
     *
     * @param num1  被加数
     * @param num2  加数
     * @param scale 保留scale位小数
     * @return 两个参数的和
     */
    public static String add(String num1, String num2, int scale) {
        // Zero is allowed; only a negative scale throws, in every method here.
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // A null argument throws NullPointerException; non-numeric text throws
        // NumberFormatException.
        BigDecimal big1 = new BigDecimal(num1);
        BigDecimal big2 = new BigDecimal(num2);
        // Rounds half up after the exact sum, e.g. add("1.005", "0", 2) gives "1.01".
        return big1.add(big2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的减法运算
     *
     * @param num1  被减数
     * @param num2  减数
     * @param scale 保留scale位小数
     * @return 两个参数的差
     */
    public static String sub(String num1, String num2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal big1 = new BigDecimal(num1);
        BigDecimal big2 = new BigDecimal(num2);
        return big1.subtract(big2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的乘法运算
     *
     * @param num1  被乘数
     * @param num2  乘数
     * @param scale 保留scale位小数
     * @return 两个参数的积
     */
    public static String mul(String num1, String num2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal big1 = new BigDecimal(num1);
        BigDecimal big2 = new BigDecimal(num2);
        return big1.multiply(big2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的除法运算,当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入
     *
     * @param num1  被除数
     * @param num2  除数
     * @param scale 表示需要精确到小数点以后几位
     * @return 两个参数的商
     */
    public static String div(String num1, String num2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal big1 = new BigDecimal(num1);
        BigDecimal big2 = new BigDecimal(num2);
        // Division by zero throws ArithmeticException; div("2", "3", 2) gives "0.67".
        return big1.divide(big2, scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param value 需要四舍五入的数字
     * @param scale   小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // Going through Double.toString makes round(2.675, 2) give 2.68; new BigDecimal(2.675)
        // would give 2.67.
        BigDecimal keepT = new BigDecimal(Double.toString(value));
        return keepT.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Rounds the exact input digits, e.g. round("2.345", 2) gives "2.35".
     */
    public static String round(String num1, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal keepT = new BigDecimal(num1);
        return keepT.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的余数运算方法
     *
     * @param num1  被除数
     * @param num2  除数
     * @param scale 表示需要精确到小数点以后几位
     */
    public static String remainder(String num1, String num2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal big1 = new BigDecimal(num1);
        BigDecimal big2 = new BigDecimal(num2);
        // The result takes the sign of num1: remainder("-7", "3", 0) gives "-1".
        return big1.remainder(big2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的比较运算方法
     *
     * @param num1  被比较数
     * @param num2  比较数
     * if num1 > num2, return true else return false
     */
    public static boolean compare(String num1, String num2) {
        BigDecimal b1 = new BigDecimal(num1);
        BigDecimal b2 = new BigDecimal(num2);
        // compareTo ignores scale, so "1.0" against "1.00" gives false here and true in compare2.
        return b1.compareTo(b2) > 0;
    }

    /**
     * Returns true when num1 is greater than or equal to num2.
     */
    public static boolean compare2(String num1, String num2) {
        BigDecimal b1 = new BigDecimal(num1);
        BigDecimal b2 = new BigDecimal(num2);
        return b1.compareTo(b2) >= 0;
    }

}
