/*
 * Models a response with errno, logid and querysign strings plus a nested RetBean of fourteen
 * String invoice fields, all with plain accessors and no checks or conversion. The sample keys
 * match the field names exactly, including the capitalised inner ones, so a name-based mapper such
 * as Gson binds them as written. Gson matches case-sensitively by default, so renaming VinNum to
 * vinNum would silently leave it null.
 */
package com.priterio.mvp_c.model.bean;

public class JiDongCheBean {

    /**
     * errno : 01
     * logid : 15043026
     * querysign : 2 1599330835 CyISw3T20Ur67ZUd9jMypq8oWK
     * ret : {"VinNum":"","InvoiceDate":"20171213","PayerCode":"123456789012345","Tax":"","InvoiceCode":"041100221","InvoiceNum":"06172519","ManuModel":"","PriceTax":"","EngineNum":"","PriceTaxLow":"","Saler":"","MachineCode":"","TaxRate":"","Price":""}
     */

    private String errno;
    /**
     * errno, above, is a String, so the sample code keeps its leading zero.
     */
    private String logid;
    private String querysign;
    /**
     * Null when the response has no ret object, so callers must check it before reading invoice
     * fields.
     */
    private RetBean ret;

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public String getLogid() {
        return logid;
    }

    public void setLogid(String logid) {
        this.logid = logid;
    }

    public String getQuerysign() {
        return querysign;
    }

    public void setQuerysign(String querysign) {
        this.querysign = querysign;
    }

    public RetBean getRet() {
        return ret;
    }

    public void setRet(RetBean ret) {
        this.ret = ret;
    }

    /**
     * Many sample values are empty strings, which arrive as an empty string rather than null,
     * while an absent key leaves null, so a caller testing for no value must handle both.
     */
    public static class RetBean {
        /**
         * VinNum :
         * InvoiceDate : 20171213
         * PayerCode : 123456789012345
         * Tax :
         * InvoiceCode : 041100221
         * InvoiceNum : 06172519
         * ManuModel :
         * PriceTax :
         * EngineNum :
         * PriceTaxLow :
         * Saler :
         * MachineCode :
         * TaxRate :
         * Price :
         */

        private String VinNum;
        /**
         * InvoiceDate is held as compact digits with no date parsing, and InvoiceCode and
         * InvoiceNum keep leading zeros that a numeric type would drop.
         */
        private String InvoiceDate;
        /**
         * The sample payer code has fifteen digits, beyond int's maximum of 2147483647, so a
         * String avoids both overflow and lost leading zeros.
         */
        private String PayerCode;
        private String Tax;
        private String InvoiceCode;
        private String InvoiceNum;
        private String ManuModel;
        /**
         * Price, tax and rate fields are strings too, so any arithmetic needs an explicit parse,
         * and that parse fails on the empty values seen in the sample.
         */
        private String PriceTax;
        private String EngineNum;
        private String PriceTaxLow;
        private String Saler;
        private String MachineCode;
        private String TaxRate;
        private String Price;

        public String getVinNum() {
            return VinNum;
        }

        public void setVinNum(String VinNum) {
            this.VinNum = VinNum;
        }

        public String getInvoiceDate() {
            return InvoiceDate;
        }

        public void setInvoiceDate(String InvoiceDate) {
            this.InvoiceDate = InvoiceDate;
        }

        public String getPayerCode() {
            return PayerCode;
        }

        public void setPayerCode(String PayerCode) {
            this.PayerCode = PayerCode;
        }

        public String getTax() {
            return Tax;
        }

        public void setTax(String Tax) {
            this.Tax = Tax;
        }

        public String getInvoiceCode() {
            return InvoiceCode;
        }

        public void setInvoiceCode(String InvoiceCode) {
            this.InvoiceCode = InvoiceCode;
        }

        public String getInvoiceNum() {
            return InvoiceNum;
        }

        public void setInvoiceNum(String InvoiceNum) {
            this.InvoiceNum = InvoiceNum;
        }

        public String getManuModel() {
            return ManuModel;
        }

        public void setManuModel(String ManuModel) {
            this.ManuModel = ManuModel;
        }

        public String getPriceTax() {
            return PriceTax;
        }

        public void setPriceTax(String PriceTax) {
            this.PriceTax = PriceTax;
        }

        public String getEngineNum() {
            return EngineNum;
        }

        public void setEngineNum(String EngineNum) {
            this.EngineNum = EngineNum;
        }

        public String getPriceTaxLow() {
            return PriceTaxLow;
        }

        public void setPriceTaxLow(String PriceTaxLow) {
            this.PriceTaxLow = PriceTaxLow;
        }

        public String getSaler() {
            return Saler;
        }

        public void setSaler(String Saler) {
            this.Saler = Saler;
        }

        public String getMachineCode() {
            return MachineCode;
        }

        public void setMachineCode(String MachineCode) {
            this.MachineCode = MachineCode;
        }

        public String getTaxRate() {
            return TaxRate;
        }

        public void setTaxRate(String TaxRate) {
            this.TaxRate = TaxRate;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }
    }
}
