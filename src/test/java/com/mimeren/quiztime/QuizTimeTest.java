/*
 * Plays the app from its launcher entry the way a user would, with Robolectric standing in for the
 * device. Each test builds real activities, clicks their views, and follows the intents they fire
 * into the next activity. Preferences written through the shared application context decide what
 * the start screen shows and whether the bonus opens. Helpers read the quiz's shuffled question
 * order so a test can pick the right or wrong button for any position.
 */
package com.mimeren.quiztime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** What the app does, played from the launcher activity as a user plays it. */
@RunWith(RobolectricTestRunner.class)
public class QuizTimeTest {

	/**
	 * Shared by all helpers, so a score saved here is the one a later launch of the start screen
	 * reads.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Runs before every test; each sound reports a 1000 ms length and no preparation delay, so
	 * preparing a player completes at once.
	 */
	@Before
	public void hostKnowsTheSounds() {
		// The phone plays any raw sound; Robolectric's MediaPlayer needs to be told of it.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/**
	 * commit writes synchronously, so the value is stored before the next launch reads it.
	 */
	private void saveBest(int best) {
		context.getSharedPreferences(context.getString(R.string.prefs_name), Context.MODE_PRIVATE)
				.edit().putInt("key", best).commit();
	}

	/**
	 * Each call builds a new start screen through create, start and resume, so it picks up
	 * whatever score was saved since the last launch.
	 */
	private startScreen launch() {
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(startScreen.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(startScreen.class, launcher).setup().get();
	}

	private Intent tap(startScreen start, int button) {
		start.findViewById(button).performClick();
		// Returns null when the click started no activity, which is how the locked bonus is
		// detected.
		return shadowOf(start).getNextStartedActivity();
	}

	private MainActivity startQuiz(startScreen start) {
		// The quiz is built from the very intent the start button fired, not from a hand-made one.
		return Robolectric.buildActivity(MainActivity.class, tap(start, R.id.startbutton)).setup().get();
	}

	/**
	 * Maps a position in the played order to a question, then the index of its correct answer
	 * among the first three to the button at that index; no correct answer among them fails the
	 * test.
	 */
	private int rightButton(MainActivity quiz, int position) {
		Quiz question = quiz.Quizz[quiz.randomList.get(position)];
		for (int i = 0; i < 3; i++) {
			if (question.answers.get(i).getCorrect()) {
				return quiz.buttons[i].getId();
			}
		}
		throw new AssertionError("no right answer");
	}

	private int wrongButton(MainActivity quiz, int position) {
		// For example, if button1 is right this gives button2, otherwise button1.
		return rightButton(quiz, position) == R.id.button1 ? R.id.button2 : R.id.button1;
	}

	private void answer(MainActivity quiz, int position, boolean right) {
		quiz.findViewById(right ? rightButton(quiz, position) : wrongButton(quiz, position)).performClick();
	}

	private String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void launcherOpensStartScreenWithSavedHighScore() {
		// From Android 7 on, preferences that other apps may read are refused.
		context.getApplicationInfo().targetSdkVersion = 24;
		// With nothing saved yet, the screen shows zero.
		assertEquals("High Score: 0", text(launch(), R.id.highest));

		saveBest(12);
		startScreen start = launch();
		assertEquals("High Score: 12", text(start, R.id.highest));
		assertTrue(start.findViewById(R.id.adView).isShown());
		assertTrue(start.findViewById(R.id.startbutton).isShown());
		assertTrue(start.findViewById(R.id.exitbutton).isShown());
		assertTrue(start.findViewById(R.id.bonusbutton).isShown());
	}

	@Test
	public void startButtonOpensTheQuiz() {
		Intent next = tap(launch(), R.id.startbutton);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void exitButtonFinishesTheStartScreen() {
		startScreen start = launch();
		start.findViewById(R.id.exitbutton).performClick();
		assertTrue(start.isFinishing());
	}

	@Test
	public void bonusStaysLockedAt26AndOpensAt27() {
		// 26 and 27 sit on either side of the unlock boundary.
		saveBest(26);
		assertNull(tap(launch(), R.id.bonusbutton));
		assertEquals("Get a score 27 or higher to unlock the bonus!", ShadowToast.getTextOfLatestToast());

		saveBest(27);
		Intent next = tap(launch(), R.id.bonusbutton);
		assertEquals(endgame.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void rightAnswerScoresSmilesAndPraises() {
		MainActivity quiz = startQuiz(launch());
		assertEquals(quiz.Quizz[quiz.randomList.get(0)].questionText, text(quiz, R.id.textView1));
		// The typeface is checked through its shadow, which keeps the font file name it was loaded
		// from.
		assertEquals("comic.ttf", shadowOf(quiz.questionText.getTypeface()).getFontDescription().getFamilyName());

		answer(quiz, 0, true);
		assertEquals(1, quiz.score);
		assertEquals("Score: 1/1", text(quiz, R.id.textView2));
		assertTrue(quiz.smile.isShown());
		assertFalse(quiz.oops.isShown());
		// Either of the two praise sounds may play, so both are accepted.
		assertTrue(quiz.good.isPlaying() || quiz.verygood.isPlaying());
		assertEquals(quiz.Quizz[quiz.randomList.get(1)].questionText, text(quiz, R.id.textView1));
	}

	@Test
	public void wrongAnswerSaysOhThenARightOneSaysMuchBetter() {
		MainActivity quiz = startQuiz(launch());
		int position = 0;
		// muchbetter follows a miss on a question whose first answer is not the right one.
		while (quiz.Quizz[quiz.randomList.get(position)].answers.get(0).getCorrect()) {
			answer(quiz, position++, true);
		}
		answer(quiz, position++, false);
		// Every question before the miss scored one point, and position has already moved past the
		// miss; two right answers then a miss leave position 3 and score 2.
		assertEquals(position - 1, quiz.score);
		assertTrue(quiz.oops.isShown());
		assertFalse(quiz.smile.isShown());
		assertTrue(quiz.oh.isPlaying());
		assertFalse(quiz.muchbetter.isPlaying());

		answer(quiz, position, true);
		assertTrue(quiz.muchbetter.isPlaying());
	}

	@Test
	public void fullGameSavesTheBestAndUnlocksTheBonus() {
		startScreen start = launch();
		MainActivity quiz = startQuiz(start);
		Set<String> shown = new HashSet<>();
		// Thirty right answers in a row, recording each question text shown before answering.
		for (int position = 0; position < 30; position++) {
			shown.add(text(quiz, R.id.textView1));
			answer(quiz, position, true);
		}
		assertEquals(30, shown.size());
		// A sorted copy of the order differs from the order itself, so the questions were
		// shuffled.
		assertNotEquals(new ArrayList<>(new TreeSet<>(quiz.randomList)), quiz.randomList);
		assertEquals("Score: 30/30", text(quiz, R.id.textView2));
		assertFalse(quiz.buttons[0].isEnabled() || quiz.buttons[1].isEnabled() || quiz.buttons[2].isEnabled());
		assertEquals(" Congrats! You just unlocked the bonus!! ", ShadowToast.getTextOfLatestToast());
		// The start screen built before the quiz, without being launched again, already shows the
		// new best.
		assertEquals("High Score: 30", text(start, R.id.highest));
		Intent bonus = tap(start, R.id.bonusbutton);
		assertEquals(endgame.class.getName(), bonus.getComponent().getClassName());
		assertEquals("High Score: 30", text(launch(), R.id.highest));
	}

	@Test
	public void lowerScoreShowsPercentAndKeepsTheBest() {
		saveBest(25);
		MainActivity quiz = startQuiz(launch());
		for (int position = 0; position < 30; position++) {
			answer(quiz, position, position < 20);
		}
		assertEquals("Score: 20/30", text(quiz, R.id.textView2));
		// 20 of 30 is 66.7 percent; the toast expects 66, so the fraction is cut rather than
		// rounded.
		assertEquals(" You finished the quiz with a score 66%", ShadowToast.getTextOfLatestToast());
		// 20 is below the saved 25, so the stored best is left as it was.
		assertEquals("High Score: 25", text(launch(), R.id.highest));
	}

	@Test
	public void playButtonPlaysThenPausesTheSong() {
		saveBest(27);
		// The controller is kept so the test can later drive the bonus screen through its closing
		// lifecycle.
		ActivityController<endgame> screen = Robolectric.buildActivity(endgame.class, tap(launch(), R.id.bonusbutton)).setup();
		endgame bonus = screen.get();
		View play = bonus.findViewById(R.id.playbutton);
		// The button's look is checked by the drawable resource its background was created from.
		assertEquals(R.drawable.playbutton, shadowOf(play.getBackground()).getCreatedFromResId());

		play.performClick();
		assertTrue(bonus.song.isPlaying());
		assertEquals(R.drawable.pausebutton, shadowOf(play.getBackground()).getCreatedFromResId());

		play.performClick();
		assertFalse(bonus.song.isPlaying());
		assertEquals(R.drawable.playbutton, shadowOf(play.getBackground()).getCreatedFromResId());

		// Leaves the song playing, then closes the screen; END is the state a released MediaPlayer
		// is in.
		play.performClick();
		screen.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(bonus.song).getState());
	}
}
