/*
 * Serializable container pairing one RankUserInfo, my_ranking_info, with a list of RankUserInfo
 * entries, ranking_list.
 */
package com.d14718435664.xps.entity;

import java.io.Serializable;
import java.util.List;

public class RankHomeInfo implements Serializable {

    private RankUserInfo my_ranking_info;

    /**
     * Neither getter here substitutes a default, unlike RankUserInfo's string getters, so both can
     * return null.
     */
    public RankUserInfo getMy_ranking_info() {
        return my_ranking_info;
    }

    public void setMy_ranking_info(RankUserInfo my_ranking_info) {
        this.my_ranking_info = my_ranking_info;
    }

    private List<RankUserInfo> ranking_list;


    public List<RankUserInfo> getRanking_list() {
        return ranking_list;
    }

    public void setRanking_list(List<RankUserInfo> ranking_list) {
        this.ranking_list = ranking_list;
    }
}
