/*
 * Unlike the other models, every field here has a setter, so entries can be built locally as well
 * as read. The list field only has meaning for type 1 entries.
 */
package com.prirevex.wash.model;

import java.util.List;

/**
 * 客服聊天的一条；type 1 = 客服（带问题列表），其它 = 用户
 */
public class MessageBean {
    private int type;
    private String content;
    private List<String> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
