/*
 * Mutable holder for one question's text and chosen answer; setAnswer stores any int unchecked, so
 * callers keep the range the answer field documents.
 */
package com.sellelin.patient.phq.question;

public class PhqQuestionModel {

    private String question;
    /**
     * -1 until the question is answered, then 0 to 3.
     */
    private int answer = -1;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getAnswer() {
        return answer;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }
}
