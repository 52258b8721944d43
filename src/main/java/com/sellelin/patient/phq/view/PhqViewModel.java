package com.sellelin.patient.phq.view;

/**
 * One item of a saved que_ans JSON array, read with the keys QuestionAnsModel wrote.
 */
public class PhqViewModel {

    private String questionId;
    private String answer;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
