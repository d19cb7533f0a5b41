/*
 * Result of reading a taxi receipt: words_result holds its date, fare and invoice number as raw
 * recognised text.
 */
package com.priterio.mvp_c.model.bean;

//出租车票
public class ChuZhuBean {

    /**
     * words_result : {"Date":"2017-11-26","Fare":"¥153.30元","InvoiceNum":"07524138"}
     */

    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResultBean words_result) {
        this.words_result = words_result;
    }

    /**
     * The capitalised fields match the reply's keys.
     */
    public static class WordsResultBean {
        /**
         * Date : 2017-11-26
         * Fare : ¥153.30元
         * InvoiceNum : 07524138
         */

        private String Date;
        /**
         * Fare keeps the currency sign and unit around the number, so strip both before parsing;
         * for example, ¥153.30元 yields 153.30.
         */
        private String Fare;
        /**
         * A string keeps leading zeros, so 07524138 is not shortened to 7524138.
         */
        private String InvoiceNum;

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public String getFare() {
            return Fare;
        }

        public void setFare(String Fare) {
            this.Fare = Fare;
        }

        public String getInvoiceNum() {
            return InvoiceNum;
        }

        public void setInvoiceNum(String InvoiceNum) {
            this.InvoiceNum = InvoiceNum;
        }
    }
}
