/*
 * Read-only purchase request of nine string fields, each null until set. Its only writer is the
 * nested BuyBuilder. Each builder setter writes straight into one bean instance and returns the
 * builder for chaining. build() returns that same instance, not a copy, so setters called after
 * build() still change the bean already handed out, and a second build() returns the same object.
 */
package com.svkj.lib_trackz.bean;

/**
 * What the user buys: built with BuyBuilder.
 */
public class BuyRequestBean {
    /**
     * Every field is a string, including counts and prices such as memberDays "30", so any
     * formatting is left to whoever builds the request.
     */
    private String cheapStatus;
    private String firstSignPay;
    private String memberDays;
    private String memberName;
    private String memberType;
    private String payType;
    private String signMemStatus;
    private String todayPrice;
    private String userValue;

    public String getCheapStatus() {
        return cheapStatus;
    }

    public String getFirstSignPay() {
        return firstSignPay;
    }

    public String getMemberDays() {
        return memberDays;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getPayType() {
        return payType;
    }

    public String getSignMemStatus() {
        return signMemStatus;
    }

    public String getTodayPrice() {
        return todayPrice;
    }

    public String getUserValue() {
        return userValue;
    }

    public static class BuyBuilder {
        /**
         * One bean is created per builder, so a separate request needs a new BuyBuilder.
         */
        private final BuyRequestBean bean = new BuyRequestBean();

        public BuyBuilder setCheapStatus(String cheapStatus) {
            bean.cheapStatus = cheapStatus;
            return this;
        }

        public BuyBuilder setFirstSignPay(String firstSignPay) {
            bean.firstSignPay = firstSignPay;
            return this;
        }

        public BuyBuilder setMemberDays(String memberDays) {
            bean.memberDays = memberDays;
            return this;
        }

        public BuyBuilder setMemberName(String memberName) {
            bean.memberName = memberName;
            return this;
        }

        public BuyBuilder setMemberType(String memberType) {
            bean.memberType = memberType;
            return this;
        }

        public BuyBuilder setPayType(String payType) {
            bean.payType = payType;
            return this;
        }

        public BuyBuilder setSignMemStatus(String signMemStatus) {
            bean.signMemStatus = signMemStatus;
            return this;
        }

        public BuyBuilder setTodayPrice(String todayPrice) {
            bean.todayPrice = todayPrice;
            return this;
        }

        public BuyBuilder setUserValue(String userValue) {
            bean.userValue = userValue;
            return this;
        }

        /**
         * Nothing is checked here; a field that was never set stays null in the result.
         */
        public BuyRequestBean build() {
            return bean;
        }
    }
}
