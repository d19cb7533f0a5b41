/*
 * Holds one train-ticket record as ten plain String fields, each with a getter and setter and no
 * logic or validation. The field names keep the underscored keys of the sample below exactly, so a
 * mapper that binds JSON keys to field names, such as Gson, fills them without renaming
 * annotations. A key missing from the input leaves its field null.
 */
package com.priterio.mvp_c.model.bean;

//火车票
public class HotCarBean {


    /**
     * errno : 03
     * logid : 84366666
     * date : 2015-07-12
     * destination_station : 怀化南
     * name : 张三
     * seat_category : 二等座
     * starting_station : 长沙南
     * ticket_num : E77243222
     * ticket_rates : ￥312.60元
     * train_num : K123
     */

    private String errno;
    /**
     * Every field stays text, including errno above with its leading zero in the sample, so no
     * digits are lost and nothing is parsed; a caller needing a number or date converts it itself.
     */
    private String logid;
    private String date;
    private String destination_station;
    private String name;
    private String seat_category;
    private String starting_station;
    private String ticket_num;
    /**
     * The sample value wraps the amount in a currency sign and a unit, so both must be stripped
     * before any numeric parse.
     */
    private String ticket_rates;
    private String train_num;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDestination_station() {
        return destination_station;
    }

    public void setDestination_station(String destination_station) {
        this.destination_station = destination_station;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSeat_category() {
        return seat_category;
    }

    public void setSeat_category(String seat_category) {
        this.seat_category = seat_category;
    }

    public String getStarting_station() {
        return starting_station;
    }

    public void setStarting_station(String starting_station) {
        this.starting_station = starting_station;
    }

    public String getTicket_num() {
        return ticket_num;
    }

    public void setTicket_num(String ticket_num) {
        this.ticket_num = ticket_num;
    }

    public String getTicket_rates() {
        return ticket_rates;
    }

    public void setTicket_rates(String ticket_rates) {
        this.ticket_rates = ticket_rates;
    }

    public String getTrain_num() {
        return train_num;
    }

    public void setTrain_num(String train_num) {
        this.train_num = train_num;
    }
}
