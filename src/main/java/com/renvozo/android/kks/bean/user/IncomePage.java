/*
 * Holds an income summary as an IncomePage wrapping one IncomeInfoBean, whose seven double fields
 * carry estimate, balance and profit figures that callers read and write through plain getters and
 * setters. No value is computed or checked here.
 */
package com.renvozo.android.kks.bean.user;

public class IncomePage {
    /**
     * Null until setInfo is called or a value is filled in; getInfo returns it as is.
     */
    private IncomeInfoBean info;

    public IncomeInfoBean getInfo() {
        return info;
    }

    public void setInfo(IncomeInfoBean info) {
        this.info = info;
    }


    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing IncomePage
     * and must be created through one, as in page.new IncomeInfoBean().
     */
    public class IncomeInfoBean {
        /**
         * All amounts are primitive doubles, so any field never set reads as 0.0 rather than null.
         */
        private double lastMonthEstimate;
        private double thisMonthEstimate;
        private double balance;
        private double hisTotalProfit;
        private double lastMonthProfit;
        private double thisMonthProfit;
        private double thisDayProfit;

        public double getLastMonthEstimate() {
            return lastMonthEstimate;
        }

        public void setLastMonthEstimate(double lastMonthEstimate) {
            this.lastMonthEstimate = lastMonthEstimate;
        }

        public double getThisMonthEstimate() {
            return thisMonthEstimate;
        }

        public void setThisMonthEstimate(double thisMonthEstimate) {
            this.thisMonthEstimate = thisMonthEstimate;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public double getHisTotalProfit() {
            return hisTotalProfit;
        }

        public void setHisTotalProfit(double hisTotalProfit) {
            this.hisTotalProfit = hisTotalProfit;
        }

        public double getLastMonthProfit() {
            return lastMonthProfit;
        }

        public void setLastMonthProfit(double lastMonthProfit) {
            this.lastMonthProfit = lastMonthProfit;
        }

        public double getThisMonthProfit() {
            return thisMonthProfit;
        }

        public void setThisMonthProfit(double thisMonthProfit) {
            this.thisMonthProfit = thisMonthProfit;
        }

        public double getThisDayProfit() {
            return thisDayProfit;
        }

        public void setThisDayProfit(double thisDayProfit) {
            this.thisDayProfit = thisDayProfit;
        }
    }
}
