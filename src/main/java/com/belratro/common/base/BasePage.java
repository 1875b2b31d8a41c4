/*
 * A serializable page of results. It holds record and page totals, page size and index, the count
 * on the current page, a string field and the item list. Each has a plain getter and setter, with
 * no checks between them.
 */
package com.belratro.common.base;

import java.io.Serializable;
import java.util.List;

public class BasePage<T> implements Serializable {
    private int TotalRecordCount;
    private int TotalPageCount;
    private int PageSize;
    private int PageIndex;
    private int CurrentPageSize;
    private String ButtonRight;
    /**
     * Serializing the page succeeds only if the list and every T it holds are serializable.
     */
    private List<T> Items;

    public int getTotalRecordCount() {
        return TotalRecordCount;
    }

    public void setTotalRecordCount(int totalRecordCount) {
        TotalRecordCount = totalRecordCount;
    }

    public int getTotalPageCount() {
        return TotalPageCount;
    }

    public void setTotalPageCount(int totalPageCount) {
        TotalPageCount = totalPageCount;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getCurrentPageSize() {
        return CurrentPageSize;
    }

    public void setCurrentPageSize(int currentPageSize) {
        CurrentPageSize = currentPageSize;
    }

    public List<T> getItems() {
        return Items;
    }

    public void setItems(List<T> items) {
        Items = items;
    }

    public String getButtonRight() {
        return ButtonRight;
    }

    public void setButtonRight(String buttonRight) {
        ButtonRight = buttonRight;
    }
}
