/*
 * Read-only question entry holding an integer m_id and its text.
 */
package com.prirevex.wash.model;

public class QuestionBean {
    private int m_id;
    private String question;

    public int getM_id() {
        return m_id;
    }

    public String getQuestion() {
        return question;
    }
}
