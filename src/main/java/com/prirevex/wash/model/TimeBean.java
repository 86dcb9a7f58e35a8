/*
 * Models one freight entry together with a list of pick_info days, each day holding its own list
 * of time slots, as nested static classes with direct getters and setters. Data nests outward-in:
 * TimeBean holds PickInfoBean entries, and each of those holds TimesBean slots with start and end
 * Strings and two int flags.
 */
package com.prirevex.wash.model;

import java.util.List;

public class TimeBean {

    private FreightBean freight;
    /**
     * getPick_info returns the stored list itself, not a copy, so a caller that adds or removes
     * entries changes this object's data; it stays null until setPick_info runs.
     */
    private List<PickInfoBean> pick_info;

    public FreightBean getFreight() {
        return freight;
    }

    public void setFreight(FreightBean freight) {
        this.freight = freight;
    }

    public List<PickInfoBean> getPick_info() {
        return pick_info;
    }

    public void setPick_info(List<PickInfoBean> pick_info) {
        this.pick_info = pick_info;
    }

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

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }
        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }
    }

    public static class PickInfoBean {

        /**
         * current_day and week_day are separate Strings, with no check that they agree with each
         * other.
         */
        private String current_day;
        private String week_day;
        /**
         * times, like pick_info, is returned as the same list instance and is null if never set,
         * so iterating it unchecked can throw NullPointerException.
         */
        private List<TimesBean> times;

        public String getCurrent_day() {
            return current_day;
        }

        public void setCurrent_day(String current_day) {
            this.current_day = current_day;
        }

        public String getWeek_day() {
            return week_day;
        }

        public void setWeek_day(String week_day) {
            this.week_day = week_day;
        }

        public List<TimesBean> getTimes() {
            return times;
        }

        public void setTimes(List<TimesBean> times) {
            this.times = times;
        }

        public static class TimesBean {
            /**
             * is_expired and is_full are ints, so values beyond 0 and 1 are kept as given; an
             * unset slot reports 0 for both.
             */
            private int is_expired;
            private String start_time;
            private String end_time;
            private int is_full;

            public int getIs_expired() {
                return is_expired;
            }

            public void setIs_expired(int is_expired) {
                this.is_expired = is_expired;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public int getIs_full() {
                return is_full;
            }

            public void setIs_full(int is_full) {
                this.is_full = is_full;
            }
        }
    }
}
