/*
 * Holds one answer choice as fixed text plus a correct flag. Equality and hashing both use the
 * text and the flag, so two answers with the same text but different flags are unequal.
 */
package com.mimeren.quiztime;

public class Answer {
	private final String text;
	private final boolean isCorrect;
	
	/**
	 * The Boolean argument is auto-unboxed into the primitive field, so passing null throws a
	 * NullPointerException here.
	 */
	public Answer(String answerText, Boolean correct){
		this.text=answerText;
		this.isCorrect=correct;
	}
	
	public boolean getCorrect(){
		return isCorrect;
	}
	
	
	public String getText(){
		return text;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (isCorrect ? 1231 : 1237);
		result = prime * result + ((text == null) ? 0 : text.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Answer other = (Answer) obj;
		if (isCorrect != other.isCorrect)
			return false;
		if (text == null) {
			if (other.text != null)
				return false;
		} else if (!text.equals(other.text))
			return false;
		return true;
	}
	
	
	
}
