/*
 * Runs a 30-question multiple-choice quiz on one screen. onCreate fills the Quizz array, shuffles
 * the indices 0 to 29 into randomList, and shows the first question through updateQuestion. Each
 * tap goes to the shared click handler, which scores the tapped answer, plays a sound, and moves
 * currentIndex forward. On the question at position 29, the handler instead stores a new high
 * score in SharedPreferences under "key", disables the buttons and shows a final toast. The media
 * players are created in onCreate and released in onDestroy.
 */
package com.mimeren.quiztime;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MainActivity extends Activity {

	/**
	 * Holds exactly 30 slots, filled by importQuestionData at indices 0 to 29; randomList, the
	 * setup loop and the last-question check all rely on this size.
	 */
	public Quiz[] Quizz= new Quiz [30];
	
	public static final String prefs_name = "prefs";

	public SharedPreferences prefs;

	/**
	 * Kept from onCreate so the handler can write the high score without opening a new editor.
	 */
	SharedPreferences.Editor editor;

	/**
	 * Best score loaded from preferences at start; the handler compares the final score against it
	 * before writing.
	 */
	public int highestScore;
	
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private AdView adView;

	/**
	 * A shuffled permutation of 0 to 29, so each question is asked once per launch; currentIndex
	 * picks a position here, and the value at that position indexes Quizz.
	 */
	public List<Integer> randomList;

	
		
	/**
	 * Builds each question with exactly three answers, one of them marked true. List position 0, 1
	 * or 2 becomes button 1, 2 or 3 in updateQuestion, and the handler checks that same position.
	 * Slot i gets the number i+1 as its third constructor argument.
	 */
	public void importQuestionData(){
			//Data input for question set
		
			String question1="How many goals did I score in 2013?";
			Answer q1a_a = new Answer("59", false);
			Answer q1a_b = new Answer("69", true);
			Answer q1a_c = new Answer("79", false);
			List<Answer> q1_list = new ArrayList<Answer>();
			q1_list.add(q1a_a);
			q1_list.add(q1a_b);
			q1_list.add(q1a_c);
			Quizz[0]= new Quiz(question1,q1_list,1);
			
			List<Answer> q2_list = new ArrayList<Answer>();
			String question2 = "What is the first professional club I played?";
			Answer q2a_a = new Answer("Manchester United", false);
			Answer q2a_b = new Answer("S.L Benfica", false);
			Answer q2a_c = new Answer("Sporting CP", true);
			q2_list.add(q2a_a);
			q2_list.add(q2a_b);
			q2_list.add(q2a_c);
			Quizz[1]= new Quiz(question2,q2_list,2);
			
			String question3 = "How many Ballon d'Ors have I won?";
			List<Answer> q3_list= new ArrayList<Answer>();
			Answer q3a_a = new Answer("1", false);
			Answer q3a_b = new Answer("2", true);
			Answer q3a_c = new Answer("3", false);
			q3_list.add(q3a_a);
			q3_list.add(q3a_b);
			q3_list.add(q3a_c);
			Quizz[2]= new Quiz(question3,q3_list,3);
			
			String question4= "What was the number on the first jersey I wore in Real Madrid?";
			List<Answer> q4_list = new ArrayList<Answer>();
			Answer q4_a = new Answer("7", false);
			Answer q4_b = new Answer("8", false);
			Answer q4_c = new Answer("9", true);
			q4_list.add(q4_a);
			q4_list.add(q4_b);
			q4_list.add(q4_c);
			Quizz[3]= new Quiz(question4,q4_list,4);
			

			String question5= "What is the most goals I ever scored in a European cup season?";
			List<Answer> q5_list = new ArrayList<Answer>();
			Answer q5_a = new Answer("14", false);
			Answer q5_b = new Answer("17", true);
			Answer q5_c = new Answer("19", false);
			q5_list.add(q5_a);
			q5_list.add(q5_b);
			q5_list.add(q5_c);
			Quizz[4]= new Quiz(question5,q5_list,5);
			

			String question6= "Which of the following team did I put a hat-trick on?";
			List<Answer> q6_list = new ArrayList<Answer>();
			Answer q6_a = new Answer("Sweden National Team", true);
			Answer q6_b = new Answer("France National Team", false);
			Answer q6_c = new Answer("Barcelona FC", false);
			q6_list.add(q6_a);
			q6_list.add(q6_b);
			q6_list.add(q6_c);
			Quizz[5]= new Quiz(question6,q6_list,6);
			

			String question7= "My last name is ..?";
			List<Answer> q7_list = new ArrayList<Answer>();
			Answer q7_a = new Answer("Ronaldo", false);
			Answer q7_b = new Answer("dos Santos Averio", false);
			Answer q7_c = new Answer("dos Santos Aveiro", true);
			q7_list.add(q7_a);
			q7_list.add(q7_b);
			q7_list.add(q7_c);
			Quizz[6]= new Quiz(question7,q7_list,7);
			

			String question8= "I met my current girlfriend Irina through..";
			List<Answer> q8_list = new ArrayList<Answer>();
			Answer q8_a = new Answer("My friends", false);
			Answer q8_b = new Answer("CR7 Underwear compagin", false);
			Answer q8_c = new Answer("Armani campaign", true);
			q8_list.add(q8_a);
			q8_list.add(q8_b);
			q8_list.add(q8_c);
			Quizz[7]= new Quiz(question8,q8_list,8);
			

			String question9= "I am named 'Ronaldo' because...";
			List<Answer> q9_list = new ArrayList<Answer>();
			Answer q9_a = new Answer("I adore the Brazillian player Ronaldo", false);
			Answer q9_b = new Answer("it means courage in Portuguese", false);
			Answer q9_c = new Answer("My father liked Ronald Reagan", true);
			q9_list.add(q9_a);
			q9_list.add(q9_b);
			q9_list.add(q9_c);
			Quizz[8]= new Quiz(question9,q9_list,9);
			

			String question10= "What is one thing special about me? ";
			List<Answer> q10_list = new ArrayList<Answer>();
			Answer q10_a = new Answer("I can jump high than an average NBA player", true);
			Answer q10_b = new Answer("I can sprint 100 meters in 10 seconds", false);
			Answer q10_c = new Answer("My right calf is bigger than my left one", false);
			q10_list.add(q10_a);
			q10_list.add(q10_b);
			q10_list.add(q10_c);
			Quizz[9]= new Quiz(question10,q10_list,10);
			

			String question11= "In the 2013 Champions League playing against Manchester United "
			+ "in Old Trafford (2-1), I scored the __  ";
			List<Answer> q11_list = new ArrayList<Answer>();
			Answer q11_a = new Answer("Opening goal", false);
			Answer q11_b = new Answer("Equalizer goal ", false);
			Answer q11_c = new Answer("Winning goal", true);
			q11_list.add(q11_a);
			q11_list.add(q11_b);
			q11_list.add(q11_c);
			Quizz[10]= new Quiz(question11,q11_list,11);
			

			String question12= "What happened during the 2008 Champions "
			+ "League final against Chelsea?";
			List<Answer> q12_list = new ArrayList<Answer>();
			Answer q12_a = new Answer("I scored an equalizer goal!", false);
			Answer q12_b = new Answer("My penalty kick was not on target", false);
			Answer q12_c = new Answer("My penalty kick was saved by the goalkeeper", true);
			q12_list.add(q12_a);
			q12_list.add(q12_b);
			q12_list.add(q12_c);
			Quizz[11]= new Quiz(question12,q12_list,12);

			String question13= "What was my jersey number when I was in Sporting CP";
			List<Answer> q13_list = new ArrayList<Answer>();
			Answer q13_a = new Answer("28", true);
			Answer q13_b = new Answer("23", false);
			Answer q13_c = new Answer("7", false);
			q13_list.add(q13_a);
			q13_list.add(q13_b);
			q13_list.add(q13_c);
			Quizz[12]= new Quiz(question13,q13_list,13);

			String question14= "What country is my girlfriend Irina from?";
			List<Answer> q14_list = new ArrayList<Answer>();
			Answer q14_a = new Answer("German", false);
			Answer q14_b = new Answer("Russian", true);
			Answer q14_c = new Answer("American", false);
			q14_list.add(q14_a);
			q14_list.add(q14_b);
			q14_list.add(q14_c);
			Quizz[13]= new Quiz(question14,q14_list,14);

			String question15= "'Your love makes me strong, you hate makes me _____.'";
			List<Answer> q15_list = new ArrayList<Answer>();
			Answer q15_a = new Answer("unstoppable", true);
			Answer q15_b = new Answer("undeniable", false);
			Answer q15_c = new Answer("invincible", false);
			q15_list.add(q15_a);
			q15_list.add(q15_b);
			q15_list.add(q15_c);
			Quizz[14]= new Quiz(question15,q15_list,15);

			String question16= "Which Premier League season did I score 31 goals? ";
			List<Answer> q16_list = new ArrayList<Answer>();
			Answer q16_a = new Answer("2006/2007", false);
			Answer q16_b = new Answer("2007/2008", true);
			Answer q16_c = new Answer("2008/2009", false);
			q16_list.add(q16_a);
			q16_list.add(q16_b);
			q16_list.add(q16_c);
			Quizz[15]= new Quiz(question16,q16_list,16);

			String question17= "In the champions league final against Atletico Madrid, I scored a___ ";
			List<Answer> q17_list = new ArrayList<Answer>();
			Answer q17_a = new Answer("penalty goal", true);
			Answer q17_b = new Answer("freekick goal", false);
			Answer q17_c = new Answer("header goal", false);
			q17_list.add(q17_a);
			q17_list.add(q17_b);
			q17_list.add(q17_c);
			Quizz[16]= new Quiz(question17,q17_list,17);

			String question18= "What record do I hold in El-Clasico games? ";
			List<Answer> q18_list = new ArrayList<Answer>();
			Answer q18_a = new Answer("Top scorer of all time", false);
			Answer q18_b = new Answer("Most goals in one match", false);
			Answer q18_c = new Answer("Most consecutive goal-scoring", true);
			q18_list.add(q18_a);
			q18_list.add(q18_b);
			q18_list.add(q18_c);
			Quizz[17]= new Quiz(question18,q18_list,18);

			String question19= "How many times did I win the European golden shoe award? ";
			List<Answer> q19_list = new ArrayList<Answer>();
			Answer q19_a = new Answer("twice", false);
			Answer q19_b = new Answer("three times", true);
			Answer q19_c = new Answer("four times", false);
			q19_list.add(q19_a);
			q19_list.add(q19_b);
			q19_list.add(q19_c);
			Quizz[18]= new Quiz(question19,q19_list,19);

			String question20= "Who did I collaborate with in the most recent Fly Emirates commercial? ";
			List<Answer> q20_list = new ArrayList<Answer>();
			Answer q20_a = new Answer("Messi", false);
			Answer q20_b = new Answer("Pele", true);
			Answer q20_c = new Answer("Kobe Bryant", false);
			q20_list.add(q20_a);
			q20_list.add(q20_b);
			q20_list.add(q20_c);
			Quizz[19]= new Quiz(question20,q20_list,20);

			String question21= "Which city was I born? ";
			List<Answer> q21_list = new ArrayList<Answer>();
			Answer q21_a = new Answer("Lisbon", false);
			Answer q21_b = new Answer("Madeira", false);
			Answer q21_c = new Answer("Funchal", true);
			q21_list.add(q21_a);
			q21_list.add(q21_b);
			q21_list.add(q21_c);
			Quizz[20]= new Quiz(question21,q21_list,21);

			String question22= "In World Cup 2010, which team did I score against?";
			List<Answer> q22_list = new ArrayList<Answer>();
			Answer q22_a = new Answer("North Korea", true);
			Answer q22_b = new Answer("Brazil", false);
			Answer q22_c = new Answer("C\u00f4te d'Ivoire", false);
			q22_list.add(q22_a);
			q22_list.add(q22_b);
			q22_list.add(q22_c);
			Quizz[21]= new Quiz(question22,q22_list,22);

			String question23= "In Euro 2012, which of my teammates assisted me in killing the game against Czech Republic? ";
			List<Answer> q23_list = new ArrayList<Answer>();
			Answer q23_a = new Answer("Pepe", false);
			Answer q23_b = new Answer("Moutinho", true);
			Answer q23_c = new Answer("Postiga", false);
			q23_list.add(q23_a);
			q23_list.add(q23_b);
			q23_list.add(q23_c);
			Quizz[22]= new Quiz(question23,q23_list,23);

			String question24= "I stopped drinking because.. ";
			List<Answer> q24_list = new ArrayList<Answer>();
			Answer q24_a = new Answer("My father passed away because of alcoholism", true);
			Answer q24_b = new Answer("My manager prohibits me from drinking", false);
			Answer q24_c = new Answer("I want to be a good example", false);
			q24_list.add(q24_a);
			q24_list.add(q24_b);
			q24_list.add(q24_c);
			Quizz[23]= new Quiz(question24,q24_list,24);

			String question25= "My club team thrashed Macherster United in 2002 with a score" ;
			List<Answer> q25_list = new ArrayList<Answer>();
			Answer q25_a = new Answer("3-0", false);
			Answer q25_b = new Answer("3-1", true);
			Answer q25_c = new Answer("3-2", false);
			q25_list.add(q25_a);
			q25_list.add(q25_b);
			q25_list.add(q25_c);
			Quizz[24]= new Quiz(question25,q25_list,25);

			String question26= "Which of the following brand that I am NOT in sponsorship with?" ;
			List<Answer> q26_list = new ArrayList<Answer>();
			Answer q26_a = new Answer("Nike", false);
			Answer q26_b = new Answer("EA FIFA Main series", true);
			Answer q26_c = new Answer("Herbalife", false);
			q26_list.add(q26_a);
			q26_list.add(q26_b);
			q26_list.add(q26_c);
			Quizz[25]= new Quiz(question26,q26_list,26);

			String question27= "Who was my childhood idol" ;
			List<Answer> q27_list = new ArrayList<Answer>();
			Answer q27_a = new Answer("Eusébio", false);
			Answer q27_b = new Answer("Rui Costa", false);
			Answer q27_c = new Answer("No one in particular", true);
			q27_list.add(q27_a);
			q27_list.add(q27_b);
			q27_list.add(q27_c);
			Quizz[26]= new Quiz(question27,q27_list,27);

			String question28= "Which team did I score 4 goals in 2010?" ;
			List<Answer> q28_list = new ArrayList<Answer>();
			Answer q28_a = new Answer("Racing de Santander", true);
			Answer q28_b = new Answer("Real Betis", false);
			Answer q28_c = new Answer("Servila", false);
			q28_list.add(q28_a);
			q28_list.add(q28_b);
			q28_list.add(q28_c);
			Quizz[27]= new Quiz(question28,q28_list,28);

			String question29= "People say I'm the king of.." ;
			List<Answer> q29_list = new ArrayList<Answer>();
			Answer q29_a = new Answer("step-over", true);
			Answer q29_b = new Answer("freekick", false);
			Answer q29_c = new Answer("dribbling", false);
			q29_list.add(q29_a);
			q29_list.add(q29_b);
			q29_list.add(q29_c);
			Quizz[28]= new Quiz(question29,q29_list,29);

			String question30= "When did I first become captain of Portugal National Team?" ;
			List<Answer> q30_list = new ArrayList<Answer>();
			Answer q30_a = new Answer("2006", false);
			Answer q30_b = new Answer("2008", true);
			Answer q30_c = new Answer("2009", false);
			q30_list.add(q30_a);
			q30_list.add(q30_b);
			q30_list.add(q30_c);
			Quizz[29]= new Quiz(question30,q30_list,30);

}








	TextView questionText, scoreText;
	TextView highest;
	ImageView smile, oops;
	Button exitButton;
	/**
	 * Starts at 1 because the score line is drawn before the increment, so after the first answer
	 * it reads "Score: 1/1" or "Score: 0/1".
	 */
	public int totalAnswered=1;
	public int score=0;
	/**
	 * The index in this array is the answer position: buttons[i] shows and checks answers.get(i).
	 */
	Button[] buttons=new Button[3];
	/**
	 * These four players are created once in onCreate and reused for every answer, so each must
	 * still be unreleased while clicks can arrive.
	 */
	MediaPlayer oh = null;
	MediaPlayer good = null;
	MediaPlayer verygood= null;
	MediaPlayer muchbetter = null;
	
	
	TextView highscoreText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below.
		setContentView(R.layout.activity_main);

		// Locks the screen to portrait.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// This local variable holds the view that receives the ad request.
		AdView adView = (AdView)this.findViewById(R.id.adView);

		 // Initiate a generic request to load it with an ad
		
		AdRequest adRequest = new AdRequest.Builder().build();


		    adView.loadAd(adRequest);
		    
		 
		
		
		
		// Private mode keeps the stored high score readable only by this app.
		prefs = getSharedPreferences(prefs_name, MODE_PRIVATE);
		editor = prefs.edit();
		
			
		highest=(TextView) findViewById(R.id.highest);
		// Loads the font from the app's assets; it is applied to the score, question and button
		// texts further down.
		Typeface font = Typeface.createFromAsset(getAssets(), "comic.ttf");
		
				
				score = 0;


				oh = MediaPlayer.create(this, R.raw.oh);
				good = MediaPlayer.create(this, R.raw.ronaldo_good);
				verygood = MediaPlayer.create(this, R.raw.ronaldo_verygood);
				muchbetter = MediaPlayer.create(this,R.raw.muchbetter);
				smile = (ImageView) findViewById(R.id.smile);
				oops = (ImageView) findViewById(R.id.oops);
				// Only the smile image may be visible before the first answer; a wrong answer
				// swaps the two.
				oops.setVisibility(View.INVISIBLE);

				// Must run before updateQuestion, which reads Quizz entries and would find null
				// slots otherwise.
				importQuestionData();
				
				
				buttons[0] = (Button) findViewById(R.id.button1);
				buttons[1] = (Button) findViewById(R.id.button2);
				buttons[2] = (Button) findViewById(R.id.button3);
				
				questionText = (TextView) findViewById(R.id.textView1);
				
				scoreText = (TextView) findViewById(R.id.textView2);
				
				// Hidden at start; the handler sets its text only after the last question.
				highest.setVisibility(View.INVISIBLE);
				questionText.setTextColor(Color.BLACK);
				scoreText.setTextColor(Color.YELLOW);

				
				
				
				// Reads the same "key" the handler writes; 0 on a first launch.
				highestScore = prefs.getInt("key", 0);
				scoreText.setTypeface(font);
				questionText.setTypeface(font);
				buttons[0].setTypeface(font);
				buttons[1].setTypeface(font);
				buttons[2].setTypeface(font);
				
				
				
				randomList = new ArrayList<Integer>();
				

				// The bound 30 must match the Quizz size, or randomList would point past the array
				// or leave questions out.
				for(int k=0; k<30; k++){
					randomList.add(k);
				}
				// Shuffles in place, so the question order differs on each start while
				// currentIndex still runs from 0 to 29.
				Collections.shuffle(randomList);
				
				// Needs the buttons, question view, Quizz and randomList all set up above, because
				// it writes text into each of them.
				updateQuestion();
				
				// Listeners are attached last, so no click can reach the handler before the first
				// question is shown.
				buttons[0].setOnClickListener(handler);
				buttons[1].setOnClickListener(handler);
				buttons[2].setOnClickListener(handler);
				
				
				
		
		}
	

		/**
		 * Position in randomList of the question on screen, from 0 to 29; the value 29 sends the
		 * next click to the final-question branch.
		 */
		private int currentIndex=0;
		/**
		 * Quizz index of the question answered wrongly last time; it defaults to 0 and is read
		 * only in the correct-answer path.
		 */
		private int wrongIndex;
		/**
		 * True when the previous answer was wrong; it decides, together with wrongIndex, which
		 * praise sound plays after a correct answer.
		 */
		private boolean wronged;
		/**
		 * Shared by all three buttons. It tells them apart by view id on normal questions and by
		 * position in buttons on the last one.
		 */
		View.OnClickListener handler = new View.OnClickListener(){
			
			@Override
			public void onClick(View v) {
				// The last question does not call updateQuestion, because position 30 would be
				// outside randomList.
				if(currentIndex==29){
					// Only a right answer counts, as on the other questions.
					if(Quizz[randomList.get(currentIndex)].answers.get(Arrays.asList(buttons).indexOf(v)).getCorrect()){
						score++;
					}
					// Writes only a strictly higher score; commit saves synchronously, so the read
					// just below sees the new value.
					if (score>highestScore){

						editor.putInt("key", score);
						editor.commit();
					}
					
					// HIGH is the new score if it was written, else the earlier best. For example,
					// a stored 20 and a final 22 give 22.
					int HIGH = prefs.getInt("key", 0);

					highest.setText("New high score " + (HIGH));
					startScreen.highest.setText("High Score: " + (HIGH));
					startScreen.score = HIGH;
					// Disabling all three buttons ends input, so this branch cannot run twice.
					buttons[0].setEnabled(false);
					buttons[1].setEnabled(false);
					buttons[2].setEnabled(false);
					
					// totalAnswered is 30 here, having grown by one on each of the 29 earlier
					// answers, so this reads as score out of 30.
					scoreText.setText("Score: "+score + "/"+ totalAnswered);
					
					// The mark is a percentage of all 30 questions. For example, 26 correct gives
					// 86.67; Math.round of 866.7 is 867, and the long division by 10 prints 86.
					double mark = 100.0 * score / 30.0;
					
					
					// Below 90 means 26 or fewer correct; 27 correct gives exactly 90.0 and takes
					// the bonus message.
					if (mark < 90){
					Toast.makeText(getApplicationContext(), 
							   " You finished the quiz with a score "+String.valueOf(Math.round(mark*10)/10L) + "%", Toast.LENGTH_SHORT).show();
					
					}else{
						Toast.makeText(getApplicationContext(), 
						" Congrats! You just unlocked the bonus!! " , 
						Toast.LENGTH_SHORT).show();
					}
					
				}else{

					// Each case checks the answer at its button's position. A correct answer shows
					// the smile and plays praise. A wrong one shows oops, plays the "oh" sound and
					// records the question.
					switch (v.getId()) {
					case R.id.button2:
						if(Quizz[randomList.get(currentIndex)].answers.get(1).getCorrect()){
							score++;
								
							oops.setVisibility(View.INVISIBLE);
							smile.setVisibility(View.VISIBLE);
							
							
							// picker is 0 to 9; values 4 to 9 (six of ten) play good, and 0 to 3
							// play verygood.
							Random rand = new Random();

							int picker = rand.nextInt(10);
							
							// muchbetter plays only when the previous answer was wrong and the
							// question saved in wrongIndex does not have its correct answer first.
							// Otherwise one of the two random praise sounds plays.
							if (Quizz[wrongIndex].answers.get(0).getCorrect() || !wronged){
								if (picker>3){
								good.start();
								}else{
									verygood.start();
								}
							
							}else{
									muchbetter.start();
							}
							
							// Clears the record of the wrong answer, so the next correct answer
							// plays a random praise sound again.
							wrongIndex=0;
							wronged=false;
							
						}else{
							oh.start();
							oops.setVisibility(View.VISIBLE);
							smile.setVisibility(View.INVISIBLE);
							// Stores the Quizz index, not the randomList position, because the
							// sound check above indexes Quizz directly.
							wrongIndex=randomList.get(currentIndex);
							wronged=true;
							
						}
						break;
					// Button 1 checks answers.get(0).
					case R.id.button1:
						
						if(Quizz[randomList.get(currentIndex)].answers.get(0).getCorrect()){
							score++;
							oops.setVisibility(View.INVISIBLE);
							smile.setVisibility(View.VISIBLE);
							
							Random rand = new Random();

							int picker = rand.nextInt(10);
							
							if (Quizz[wrongIndex].answers.get(0).getCorrect() || !wronged){
								if (picker>3){
								good.start();
								}else{
									verygood.start();
								}
							
							}else{
									muchbetter.start();
							}
							
							// Only wronged is cleared here. While it is false, !wronged alone
							// makes the sound check true, so the stale wrongIndex is not used.
							wronged=false;
							

							
						}else{
							oh.start();
							oops.setVisibility(View.VISIBLE);
							smile.setVisibility(View.INVISIBLE);
							wrongIndex=randomList.get(currentIndex);
							wronged=true;
						}
						break;
					// Button 3 checks answers.get(2).
					case R.id.button3:
						if(Quizz[randomList.get(currentIndex)].answers.get(2).getCorrect()){
							score++;
							oops.setVisibility(View.INVISIBLE);
							smile.setVisibility(View.VISIBLE);
							
							Random rand = new Random();

							int picker = rand.nextInt(10);
							
							if (Quizz[wrongIndex].answers.get(0).getCorrect() || !wronged){
								
								if (picker>3){
									
									good.start();
									
									}else{
										verygood.start();
									}
								


							
							}else{
									muchbetter.start();
							}
							
							wrongIndex=0;
							wronged=false;
						}else{
							oh.start();
							oops.setVisibility(View.VISIBLE);
							smile.setVisibility(View.INVISIBLE);
							wrongIndex=randomList.get(currentIndex);
							wronged=true;
							
						}
						
						break;

					// A click from any other view scores nothing, yet it still falls through to
					// the advance below.
					default:
						break;
					}
					
					// Order matters: the score line is drawn with the old total, then currentIndex
					// moves on before updateQuestion reads it, and totalAnswered catches up last.
					// currentIndex is at most 28 before the increment, so updateQuestion stays in
					// range.
					scoreText.setText("Score: "+score + "/"+ totalAnswered);
					currentIndex++;
					updateQuestion();
					totalAnswered++;
				}
			}
		};

	@Override
	protected void onDestroy() {
		// Releases the four players created in onCreate; any later start call on them would fail.
		super.onDestroy();
		oh.release();
		good.release();
		verygood.release();
		muchbetter.release();
	}
	
	
	
	/**
	 * Resolves the shown question through two lookups, currentIndex into randomList and that value
	 * into Quizz. It needs currentIndex between 0 and 29 and at least three answers per question.
	 * It puts answer i on buttons[i], which is the mapping the handler checks against.
	 */
	public void updateQuestion(){
	
		questionText.setText(Quizz[randomList.get(currentIndex)].questionText);
		buttons[0].setText(Quizz[randomList.get(currentIndex)].answers.get(0).getText());
		buttons[1].setText(Quizz[randomList.get(currentIndex)].answers.get(1).getText());
		buttons[2].setText(Quizz[randomList.get(currentIndex)].answers.get(2).getText());


		
		
		
	}
	
	
}
