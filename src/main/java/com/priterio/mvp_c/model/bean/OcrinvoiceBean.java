/*
 * Result of reading a VAT invoice: words_result carries the number, type, date, seller, buyer,
 * total and tax, each as the raw recognised text. Nothing is converted here, so the caller parses
 * amounts and dates itself.
 */
package com.priterio.mvp_c.model.bean;

//增值税发票
public class OcrinvoiceBean {

    /**
     * words_result : {"InvoiceNum":"14641426","InvoiceType":"专用发票","InvoiceDate":"2016年06月02日","SellerName":"佛山市顺德区某公司","PurchaserName":"深圳市某公司","TotalAmount":"49.61","TotalTax":"8.43"}
     */

    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResultBean words_result) {
        this.words_result = words_result;
    }

    /**
     * Field names copy the reply's capitalised keys exactly; renaming one to Java style breaks the
     * match between key and field.
     */
    public static class WordsResultBean {
        /**
         * InvoiceNum : 14641426
         * InvoiceType : 专用发票
         * InvoiceDate : 2016年06月02日
         * SellerName : 佛山市顺德区某公司
         * PurchaserName : 深圳市某公司
         * TotalAmount : 49.61
         * TotalTax : 8.43
         */

        private String InvoiceNum;
        /**
         * InvoiceType is the printed type text, so compare it as a string.
         */
        private String InvoiceType;
        /**
         * The date uses Chinese year, month and day characters rather than dashes, so a parser
         * needs a pattern such as yyyy年MM月dd日.
         */
        private String InvoiceDate;
        private String SellerName;
        private String PurchaserName;
        /**
         * Amount and tax are strings; new BigDecimal keeps cents exact, so 49.61 plus 8.43 gives
         * 58.04.
         */
        private String TotalAmount;
        private String TotalTax;

        public String getInvoiceNum() {
            return InvoiceNum;
        }

        public void setInvoiceNum(String InvoiceNum) {
            this.InvoiceNum = InvoiceNum;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(String InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        public String getInvoiceDate() {
            return InvoiceDate;
        }

        public void setInvoiceDate(String InvoiceDate) {
            this.InvoiceDate = InvoiceDate;
        }

        public String getSellerName() {
            return SellerName;
        }

        public void setSellerName(String SellerName) {
            this.SellerName = SellerName;
        }

        public String getPurchaserName() {
            return PurchaserName;
        }

        public void setPurchaserName(String PurchaserName) {
            this.PurchaserName = PurchaserName;
        }

        public String getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(String TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public String getTotalTax() {
            return TotalTax;
        }

        public void setTotalTax(String TotalTax) {
            this.TotalTax = TotalTax;
        }
    }
}
