/*
 * Holds one user's profile, terminal identifiers and running amounts as a plain serializable bean,
 * filled by setters or by Gson from stored JSON. Nearly every getter replaces a null field with a
 * neutral value, "" for strings and BigDecimal.ZERO for amounts, so screens can show a partly
 * filled user without null checks. Two getters mask the username and ID card number for display,
 * and getInviteCode turns the numeric id into a zero-padded code.
 */
package com.belratro.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * SerializableSpTools writes and reads this class with a default Gson, so each field name here,
 * snake_case included, is the JSON key it is stored under. Renaming a field leaves values saved
 * under the old key unread.
 */
public class UserInfo implements Serializable {

    /**
     * Primitive, so an instance that was never filled has id 0, which getInviteCode turns into
     * "000000".
     */
    private long id;
    private String uuid;
    private String name;
    private String username;
    private String agent_level;
    private String updated_at;
    private String created_at;
    private String jwt_token;
    private String idcard;
    private String deleted_at;
    /**
     * Unlike the other String fields, its getter passes null through unchanged, so callers must
     * check it themselves.
     */
    private String is_apple;
    private String merch_no;    //商户号
    private String pos_sn;      //POS机SN
    private String term_no;     //终端号
    private String user_img;    //头像
    private String level_upgrade_date;  //会员等级升级时间
    /**
     * Amounts are BigDecimal so sums keep exact decimals. Setters accept null, and the getters
     * report it as zero.
     */
    private BigDecimal transaction_amount;  //累计交易额
    private BigDecimal transaction_amount_card; //累计刷卡交易额
    private BigDecimal transaction_amount_qrcode; //累计扫码交易额
    private BigDecimal month_transaction_amount;    //当月交易额
    private BigDecimal withdrawed_amount;   //已提现金额
    /**
     * The two int fields default to 0 and have no null case.
     */
    private int subordinate_buy_posmachine_count;  //下级已购买POS机数
    private BigDecimal subordinate_transaction_amount;  //下级交易额
    private int prisator_deposit;  //押金

    private BigDecimal withdrawable_amount;  //可提现金额
    private BigDecimal withdrawing_amount;   //提现中金额

    public String getIs_apple() {
        return is_apple;
    }

    public void setIs_apple(String is_apple) {
        this.is_apple = is_apple;
    }

    /**
     * Setters store whatever they get, null included. The null-to-empty mapping happens only on
     * read, so the field itself, and the JSON written from it, can still hold null.
     */
    public String getLevel_upgrade_date() {
        return level_upgrade_date == null ? "" : level_upgrade_date;
    }

    public void setLevel_upgrade_date(String level_upgrade_date) {
        this.level_upgrade_date = level_upgrade_date;
    }

    public String getUser_img() {
        return user_img == null ? "" : user_img;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public String getMerch_no() {
        return merch_no == null ? "" : merch_no;
    }

    public void setMerch_no(String merch_no) {
        this.merch_no = merch_no;
    }

    public String getPos_sn() {
        return pos_sn == null ? "" : pos_sn;
    }

    public void setPos_sn(String pos_sn) {
        this.pos_sn = pos_sn;
    }

    public String getTerm_no() {
        return term_no == null ? "" : term_no;
    }

    public void setTerm_no(String term_no) {
        this.term_no = term_no;
    }

    /**
     * BigDecimal.ZERO is an immutable shared constant, so a caller that adds to the returned value
     * gets a new BigDecimal and cannot alter this object.
     */
    public BigDecimal getTransaction_amount() {
        return transaction_amount == null ? BigDecimal.ZERO : transaction_amount;
    }

    public void setTransaction_amount(BigDecimal transaction_amount) {
        this.transaction_amount = transaction_amount;
    }

    public BigDecimal getTransaction_amount_card() {
        return transaction_amount_card == null ? BigDecimal.ZERO : transaction_amount_card;
    }

    public void setTransaction_amount_card(BigDecimal transaction_amount_card) {
        this.transaction_amount_card = transaction_amount_card;
    }

    public BigDecimal getTransaction_amount_qrcode() {
        return transaction_amount_qrcode == null ? BigDecimal.ZERO : transaction_amount_qrcode;
    }

    public void setTransaction_amount_qrcode(BigDecimal transaction_amount_qrcode) {
        this.transaction_amount_qrcode = transaction_amount_qrcode;
    }

    public BigDecimal getMonth_transaction_amount() {
        return month_transaction_amount == null ? BigDecimal.ZERO : month_transaction_amount;
    }

    public void setMonth_transaction_amount(BigDecimal month_transaction_amount) {
        this.month_transaction_amount = month_transaction_amount;
    }

    public BigDecimal getWithdrawable_amount() {
        return withdrawable_amount == null ? BigDecimal.ZERO : withdrawable_amount;
    }

    public void setWithdrawable_amount(BigDecimal withdrawable_amount) {
        this.withdrawable_amount = withdrawable_amount;
    }

    public BigDecimal getWithdrawing_amount() {
        return withdrawing_amount == null ? BigDecimal.ZERO : withdrawing_amount;
    }

    public void setWithdrawing_amount(BigDecimal withdrawing_amount) {
        this.withdrawing_amount = withdrawing_amount;
    }

    public BigDecimal getWithdrawed_amount() {
        return withdrawed_amount == null ? BigDecimal.ZERO : withdrawed_amount;
    }

    public void setWithdrawed_amount(BigDecimal withdrawed_amount) {
        this.withdrawed_amount = withdrawed_amount;
    }

    public int getSubordinate_buy_posmachine_count() {
        return subordinate_buy_posmachine_count;
    }

    public void setSubordinate_buy_posmachine_count(int subordinate_buy_posmachine_count) {
        this.subordinate_buy_posmachine_count = subordinate_buy_posmachine_count;
    }

    public BigDecimal getSubordinate_transaction_amount() {
        return subordinate_transaction_amount == null ? BigDecimal.ZERO : subordinate_transaction_amount;
    }

    public void setSubordinate_transaction_amount(BigDecimal subordinate_transaction_amount) {
        this.subordinate_transaction_amount = subordinate_transaction_amount;
    }

    public int getPrisator_deposit() {
        return prisator_deposit;
    }

    public void setPrisator_deposit(int prisator_deposit) {
        this.prisator_deposit = prisator_deposit;
    }

    /**
     * Returns "" both when the value is null and when the key was absent from the JSON, so the two
     * cases cannot be told apart here.
     */
    public String getDeleted_at() {
        return deleted_at == null ? "" : deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getJwt_token() {
        return jwt_token == null ? "" : jwt_token;
    }

    public void setJwt_token(String jwt_token) {
        this.jwt_token = jwt_token;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    /**
     * Masks usernames of 11 or more characters, keeping the first three and last four around four
     * asterisks: "abcdefghijk" becomes "abc****hijk". Shorter names come back unchanged, and null
     * yields "".
     */
    public String getUsernameSimple() {
        if (username == null) return "";
        else if (username.length() < 11) {
            return username;
        } else {
            String left = username.substring(0, 3);
            String right = username.substring(username.length() - 4);
            return left + "****" + right;
        }
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUuid() {
        return uuid == null ? "" : uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getIdcard() {
        return idcard == null ? "" : idcard;
    }

    /**
     * Masks ID card numbers of 9 or more characters to the first four and last four with ten
     * asterisks between, whatever the real length: "123456789" gives "1234**********6789". Shorter
     * values come back as stored, and null yields "".
     */
    public String getIdcardSimple() {
        if (idcard == null) return "";
        else if (idcard.length() < 9) {
            return idcard;
        } else {
            String left = idcard.substring(0, 4);
            String right = idcard.substring(idcard.length() - 4);
            return left + "**********" + right;
        }
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getAgent_level() {
        return agent_level == null ? "" : agent_level;
    }

    public void setAgent_level(String agent_level) {
        this.agent_level = agent_level;
    }

    public String getUpdated_at() {
        return updated_at == null ? "" : updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getCreated_at() {
        return created_at == null ? "" : created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Left-pads the decimal id with zeros to six characters, so id 42 gives "000042". The loop
     * runs zero times once the id has six or more digits, so 1234567 is returned as "1234567" with
     * no truncation.
     */
    public String getInviteCode() {
        String str = String.valueOf(id);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 6 - str.length(); i++) {
            builder.append("0");
        }
        builder.append(str);
        return builder.toString();
    }

}
