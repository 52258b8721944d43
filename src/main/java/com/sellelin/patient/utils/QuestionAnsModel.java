package com.sellelin.patient.utils;

/**
 * One PHQ answer as sent in que_ans: the question's index in R.array.phq_question and its
 * answer, 0 to 3.
 */
public class QuestionAnsModel {

    private int questionId;
    private int answer;

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }
}
