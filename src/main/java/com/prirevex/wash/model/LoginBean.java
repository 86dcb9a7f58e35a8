/*
 * Read-only login reply. The token sits at the top level, and a nested data object carries the
 * phone number and the numeric user id.
 */
package com.prirevex.wash.model;

public class LoginBean {
    private String token;
    private DataBean data;

    public String getToken() {
        return token;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String phone;
        private int user_id;

        public String getPhone() {
            return phone;
        }

        public int getUser_id() {
            return user_id;
        }
    }
}
