/*
 * Groups a token, a user_id, one freight entry and a pick_info String as mutable state with direct
 * getters and setters; pick_info here is a single String, unlike the list in TimeBean.
 */
package com.prirevex.wash.model;

public class TestTimeBean {

    private String token;
    private String user_id;
    /**
     * setFreight stores the reference it receives, so later changes to that FreightBean show
     * through getFreight; unset, it is null.
     */
    private FreightBean freight;
    private String pick_info;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPick_info() {
        return pick_info;
    }

    public void setPick_info(String pick_info) {
        this.pick_info = pick_info;
    }

    public FreightBean getFreight() {
        return freight;
    }

    public void setFreight(FreightBean freight) {
        this.freight = freight;
    }

    /**
     * Static nested class, so it is built without an outer instance; its fields match
     * TimeBean.FreightBean, yet the two are distinct types.
     */
    public static class FreightBean {

        private double f_id;
        private String freight;
        private String condition;

        public double getF_id() {
            return f_id;
        }

        public void setF_id(double f_id) {
            this.f_id = f_id;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }
    }
}
