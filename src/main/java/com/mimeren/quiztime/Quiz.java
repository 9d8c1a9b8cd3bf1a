package com.mimeren.quiztime;

import java.util.ArrayList;
import java.util.List;

//The model : this will keep track of the "state"
public class Quiz {
	
	public String questionText = null;
	public List<Answer> answers = new ArrayList<Answer>();
	public int quizNumber = 0;
	//inisialising the quiz
	public Quiz(String question, List<Answer> answer, int number){
		questionText = question;
		// The caller's list is kept as is, not copied, so later changes to it show up in this
		// quiz.
		answers = answer;
		quizNumber =number;
	}

}
