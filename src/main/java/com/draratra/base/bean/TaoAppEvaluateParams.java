/*
 * Holds the nine string fields of an evaluation, read and written only through plain getters and
 * setters, with no parceling and no checks on the values.
 */
package com.draratra.base.bean;

public class TaoAppEvaluateParams {
    /**
     * Every field starts null and stays null until its setter is called.
     */
    private String type;
    private String msg_uid;
    private String im_group_id;
    private String from_user_id;
    private String to_waiter_id;
    private String order_no;
    private String evaluate_content;
    /**
     * The star rating is kept as a String, so this class neither parses it nor limits its range.
     */
    private String evaluate_star;
    private String evaluate_tag;


    public String getEvaluate_content() {
        return evaluate_content;
    }

    public String getEvaluate_star() {
        return evaluate_star;
    }

    public String getEvaluate_tag() {
        return evaluate_tag;
    }

    public String getFrom_user_id() {
        return from_user_id;
    }

    public String getIm_group_id() {
        return im_group_id;
    }

    public String getMsg_uid() {
        return msg_uid;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getTo_waiter_id() {
        return to_waiter_id;
    }

    public String getType() {
        return type;
    }

    public void setEvaluate_content(String evaluate_content) {
        this.evaluate_content = evaluate_content;
    }

    public void setEvaluate_star(String evaluate_star) {
        this.evaluate_star = evaluate_star;
    }

    public void setEvaluate_tag(String evaluate_tag) {
        this.evaluate_tag = evaluate_tag;
    }

    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
    }

    public void setIm_group_id(String im_group_id) {
        this.im_group_id = im_group_id;
    }

    public void setMsg_uid(String msg_uid) {
        this.msg_uid = msg_uid;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setTo_waiter_id(String to_waiter_id) {
        this.to_waiter_id = to_waiter_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
