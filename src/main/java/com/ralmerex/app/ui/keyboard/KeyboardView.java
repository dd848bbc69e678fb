/*
 * Runs the message input bar of a chat or comment screen. It binds views from a given layout,
 * switches between typing, hold-to-record audio and a popup emoji panel, and sends text. Sending
 * posts a local model on EventBus for immediate display and starts an API request, both tagged
 * with the same random UUID. The flags isSoftKeyboardVisible, isSmileKeyboardVisible and
 * isSmileKeyboardJustHided are shared by the focus, click and back handlers and by the show/hide
 * methods, which also switch the window between pan and resize soft-input modes. If contId is null
 * or empty the constructor returns before binding any view or listener.
 */
package com.ralmerex.app.ui.keyboard;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.SoundManager;
import com.ralmerex.app.api.request.ApiCreateChatMessageRequest;
import com.ralmerex.app.api.request.ApiPostCommentRequest;
import com.ralmerex.app.api.request.ApiTypingRequest;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.model.RalmerexComment;
import com.ralmerex.app.db.wrappers.ChatMessageModel;
import com.ralmerex.app.media.AudioRecord;
import com.ralmerex.app.ui.chat.ChatFragment;
import com.ralmerex.app.ui.comment.CommentFragment;
import com.ralmerex.app.ui.widget.KeyListenerEditText;
import com.ralmerex.app.ui.widget.OnTouchCustomEvent;
import com.ralmerex.app.ui.widget.TouchListenerFrameLayout;
import com.ralmerex.app.ui.widget.TouchListenerImageView;
import com.ralmerex.app.ui.widget.TouchListenerLinearLayout;
import com.ralmerex.app.util.DialogHelper;
import com.ralmerex.app.util.RalmerexAnimationUtils;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.UUID;

import protos.generated.MsgTypeProto;

public class KeyboardView {

	/**
	 * Chosen at construction; CHAT enables the mic, emoji panel, typing notifications and
	 * message-selection buttons, while COMMENT shows only the send button.
	 */
	public ParentScreen parentScreen;

	private InputMethodManager imm;
	private OnSmileKeyboardAppearListener onSmileKeyboardAppearListener;

	/**
	 * Zero means no typing notification has been sent yet, which lets the first keystroke send one
	 * at once.
	 */
	private long lastTypingTime = 0;

	private Activity activity;

	private boolean isSmileKeyboardVisible = false;
	/**
	 * Set true by hidePopupSmileKeyboard and false by showPopupSmileKeyboard; this class only
	 * reports it.
	 */
	private boolean isSmileKeyboardJustHided = false;
	private boolean isSoftKeyboardVisible = false;

	public boolean isSmileKeyboardVisible() {
		return isSmileKeyboardVisible;
	}

	public boolean isSmileKeyboardJustHided() {
		return isSmileKeyboardJustHided;
	}

	private View audioKeyBdParent;
	private View textKeyBdParent;
	private View smileKeyboardView;

	private AudioRecord audioRecord;

	TouchListenerImageView sendIv;
	private TouchListenerImageView micIv;
	private View micIvActive;
	KeyListenerEditText messageEt;
	private View audioSlideContainer;

	/**
	 * Whole seconds counted by recordTimerJob since recording began; the mic release handler
	 * discards recordings shorter than 2 ticks.
	 */
	private int timerCountSecond = 0;

	private TouchListenerLinearLayout copyParent;
	private TextView selectedImagesCount;

	private RelativeLayout multiSelectMenuParent;

	private boolean recordingAudio = false;
	/**
	 * Leftward slide distance that cancels a recording; it starts at 80dp and is recomputed when a
	 * drag starts, never exceeding 80dp.
	 */
	private float distCanMove = Utils.dpToPx(80);
	/**
	 * -1 means no slide is in progress; otherwise it holds the finger x in the mic's parent
	 * coordinates where the slide began.
	 */
	private float startedDraggingX = -1;

	private TextView recTv;

	public enum ParentScreen {
		CHAT, COMMENT
	}

	public void setSelectedCount(int c) {
		selectedImagesCount.setText(String.valueOf(c));
	}

	public void showMultiSelectMenu(boolean bl) {
		if (bl) {
			multiSelectMenuParent.setVisibility(View.VISIBLE);
		} else {
			multiSelectMenuParent.setVisibility(View.GONE);
		}
	}

	/**
	 * Both layers stay laid out and only their alpha is swapped. Showing resets the counter and
	 * schedules the first tick one second later; hiding cancels pending ticks, so the label always
	 * restarts at 00:00.
	 */
	public void showAudioRecording(boolean bl) {
		if (bl) {
			SoundManager.getInstance().playAudioPress();
			recTv.setText("00:00");
			timerCountSecond = 0;
			recordTimerHandler.postDelayed(recordTimerJob, 1000);
			textKeyBdParent.setAlpha(0);
			audioKeyBdParent.setAlpha(1);
		} else {
			recTv.setText("00:00");
			timerCountSecond = 0;
			removeTimerHandler();
			textKeyBdParent.setAlpha(1);
			audioKeyBdParent.setAlpha(0);
		}
	}

	/**
	 * Set true on the first focus gain and not cleared anywhere in this class; the back handler
	 * uses it to pick pan instead of resize while the emoji panel is up.
	 */
	public boolean additionalSoftKeybdAppearFlag = false;

	public static interface OnSmileKeyboardAppearListener {
		void onAppear();

		void onDisappear();
	}

	public KeyboardView(ParentScreen parentScreen, final String contId, Activity activity, View keybView, OnSmileKeyboardAppearListener onSmileKeyboardAppearListener) {
		
		// An empty contId leaves every view field null, so no other method should be called on
		// such an instance.
		if (Utils.isNullOrEmpty(contId)) {
			return;
		}
		
		this.parentScreen = parentScreen;
		this.onSmileKeyboardAppearListener = onSmileKeyboardAppearListener;
		this.activity = activity;

		TouchListenerImageView smilesIv = (TouchListenerImageView) keybView.findViewById(R.id.smilesIv);
		sendIv = (TouchListenerImageView) keybView.findViewById(R.id.sendIv);
		micIv = (TouchListenerImageView) keybView.findViewById(R.id.micIv);
		micIvActive = keybView.findViewById(R.id.micIvActive);
		messageEt = (KeyListenerEditText) keybView.findViewById(R.id.messageEt);
		smileKeyboardView = keybView.findViewById(R.id.smileKeyboardView);
		recTv = (TextView) keybView.findViewById(R.id.recTv);
		audioSlideContainer = keybView.findViewById(R.id.audioSlideContainer);

		RecyclerView recyclerView = (RecyclerView) keybView.findViewById(R.id.recyclerView);
		RecyclerView btnsContainer = (RecyclerView) keybView.findViewById(R.id.btnsContainer);
		multiSelectMenuParent = (RelativeLayout) keybView.findViewById(R.id.multiSelectionMenuParent);
		copyParent = (TouchListenerLinearLayout) keybView.findViewById(R.id.copyParent);
		TouchListenerLinearLayout forwardParent = (TouchListenerLinearLayout) keybView.findViewById(R.id.forwardParent);
		TouchListenerLinearLayout deleteParent = (TouchListenerLinearLayout) keybView.findViewById(R.id.deleteParent);
		selectedImagesCount = (TextView) keybView.findViewById(R.id.selectedImagesCount);
		TouchListenerFrameLayout basketContainerInner = (TouchListenerFrameLayout) keybView.findViewById(R.id.basketContainerInner);
		TextView smilesDesc = (TextView) keybView.findViewById(R.id.smilesDesc);

		if (parentScreen == ParentScreen.CHAT) {

			copyParent.setOnTouchCustomEvent(new OnTouchCustomEvent() {

				@Override
				public void onDown() {
					RalmerexAnimationUtils.downscaleAnimation(copyParent);
				}

				@Override
				public void onUp(int state) {
					RalmerexAnimationUtils.upscaleAnimation(copyParent);
				}

			});

			forwardParent.setOnTouchCustomEvent(new OnTouchCustomEvent() {

				@Override
				public void onDown() {
					RalmerexAnimationUtils.downscaleAnimation(forwardParent);
				}

				@Override
				public void onUp(int state) {
					RalmerexAnimationUtils.upscaleAnimation(forwardParent);
				}

			});

			deleteParent.setOnTouchCustomEvent(new OnTouchCustomEvent() {

				@Override
				public void onDown() {
					RalmerexAnimationUtils.downscaleAnimation(deleteParent);
				}

				@Override
				public void onUp(int state) {
					// The delete event is posted from the animation callback, not directly on
					// release.
					RalmerexAnimationUtils.upscaleAnimation(deleteParent, true, () -> {
						EventBus.getDefault().post(new ChatFragment.DeleteSelectedEvent());
					});
				}

			});

			// Copy and forward get press animations but start hidden.
			copyParent.setVisibility(View.GONE);
			forwardParent.setVisibility(View.GONE);

			audioRecord = new AudioRecord();
			audioKeyBdParent = keybView.findViewById(R.id.audioKeyBdParent);
			textKeyBdParent = keybView.findViewById(R.id.textKeyBdParent);
			// The initial state matches an empty text field: text layer opaque, audio layer
			// transparent, mic shown instead of send.
			textKeyBdParent.setAlpha(1);
			audioKeyBdParent.setAlpha(0);
			sendIv.setVisibility(View.GONE);
			micIv.setVisibility(View.VISIBLE);
			micIvActive.setVisibility(View.VISIBLE);

			// The controller is given the emoji views and contId; the instance is not kept by this
			// class.
			new KeyboardSmileController(activity, smilesDesc, recyclerView, btnsContainer, basketContainerInner, contId);

			smilesIv.setOnTouchCustomEvent(new OnTouchCustomEvent() {

				@Override
				public void onDown() {
					RalmerexAnimationUtils.downscaleAnimation(smilesIv);
				}

				@Override
				public void onUp(int state) {
					RalmerexAnimationUtils.upscaleAnimation(smilesIv, true, () -> {
						showPopupSmileKeyboard();
					});
				}

			});

			// Handles the whole hold-to-record gesture: press starts recording, release or cancel
			// stops it, and a leftward drag slides the hint container and cancels past
			// distCanMove.
			micIv.setOnTouchListener((v, motionEvent) -> {

				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

					showAudioRecording(true);

					audioRecord.startRecording();
					recordingAudio = true;
					startedDraggingX = -1;
				}

				else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {

					// For example, a release after 1.5 seconds leaves timerCountSecond at 1, so
					// the recording is stopped with true and a minimum-length toast is shown. The
					// recordingAudio check skips this when a slide already cancelled.
					if (recordingAudio && timerCountSecond < 2) {
						audioRecord.stopRecording(true);
						DialogHelper.showShortToast(R.string.minimum_audio_length);
					} else if (recordingAudio) {
						audioRecord.stopRecording(false);
					}

					showAudioRecording(false);
					recordingAudio = false;
					startedDraggingX = -1;
					messageEt.requestFocus();
				}

				else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE && recordingAudio) {

					// getX is relative to the mic view, so a negative value means the finger has
					// moved left of the icon.
					float currX = motionEvent.getX();
					if (currX < -distCanMove) {
						showAudioRecording(false);
						audioRecord.stopRecording(true);
						recordingAudio = false;
					}

					// Adding the mic's own x converts to parent coordinates so it can be compared
					// with the slide container's position.
					currX += micIv.getX();

					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) audioSlideContainer.getLayoutParams();

					// dist is negative when sliding left. With distCanMove 80px and dist -40px,
					// alpha is 1 + (-40/80) = 0.5; values are clamped to 0..1.
					if (startedDraggingX != -1) {
						float dist = (currX - startedDraggingX);
						layoutParams.leftMargin = Utils.dpToPx(30) + (int) dist;
						this.audioSlideContainer.setTranslationX(dist);
						float alpha = 1 + dist / distCanMove;
						if (alpha > 1) {
							alpha = 1;
						} else if (alpha < 0) {
							alpha = 0;
						}
						this.audioSlideContainer.setAlpha(alpha);
					}

					// A slide starts once the finger comes within 30dp right of the container's
					// right edge. Example at density 3: screen 1080px, container 600px, 48dp =
					// 144px gives (1080 - 600 - 144) / 2 = 168px, below the 240px cap, so 168 is
					// kept.
					if (currX <= this.audioSlideContainer.getX() + this.audioSlideContainer.getWidth() + Utils.dpToPx(30) && startedDraggingX == -1) {
						startedDraggingX = currX;
						distCanMove = (RalmerexApp.screenWidth - this.audioSlideContainer.getMeasuredWidth() - Utils.dpToPx(48)) / 2f;

						if (distCanMove <= 0) {
							distCanMove = Utils.dpToPx(80);
						} else if (distCanMove > Utils.dpToPx(80)) {
							distCanMove = Utils.dpToPx(80);
						}

					}

					// Moving back right past the start makes the margin exceed 30dp, so the
					// container is restored and the sentinel reset, letting a new slide begin.
					if (layoutParams.leftMargin > Utils.dpToPx(30)) {
						layoutParams.leftMargin = Utils.dpToPx(30);
						this.audioSlideContainer.setLayoutParams(layoutParams);
						this.audioSlideContainer.setTranslationX(0);
						this.audioSlideContainer.setAlpha(1);
						startedDraggingX = -1;
					}
				}

				// The event is still passed to the view's own handler, while returning true keeps
				// the rest of the gesture coming to this listener.
				v.onTouchEvent(motionEvent);

				return true;
			});
		} else {
			// Comment screens have no recording or emoji panel, so send stays visible even when
			// the field is empty.
			sendIv.setVisibility(View.VISIBLE);
			micIv.setVisibility(View.GONE);
			micIvActive.setVisibility(View.GONE);
			smilesIv.setVisibility(View.GONE);
		}

		sendIv.setOnTouchCustomEvent(new OnTouchCustomEvent() {

			@Override
			public void onDown() {
				RalmerexAnimationUtils.downscaleAnimation(sendIv);
			}

			@Override
			public void onUp(int state) {
				// Empty text sends nothing. The UUID goes into both msgId and tempId of the local
				// message and into the request parameters, so the displayed item and the request
				// share one identifier.
				RalmerexAnimationUtils.upscaleAnimation(sendIv, false, () -> {
					if (messageEt.getText().toString().length() > 0) {

						String tempUid = UUID.randomUUID().toString();

						if (parentScreen == ParentScreen.CHAT) {
							ChatMessageModel newMessage = new ChatMessageModel();
							newMessage.setAuthor(RalmerexApp.cache.getMyProfile());
							newMessage.setAuthorUid(RalmerexApp.cache.getMyProfile().getUid());
							newMessage.setChatId(contId);
							newMessage.setContent(messageEt.getText().toString());
							newMessage.setDate("");
							newMessage.setIsRead(0);
							newMessage.setMsgId(tempUid);
							newMessage.setMsgStatus(ModelUtils.RECORD_STATUS_UNDELIVERED);
							newMessage.setMsgType(MsgTypeProto.MsgType.TEXT.getNumber());
							newMessage.setTempId(tempUid);

							EventBus.getDefault().post(new ChatFragment.AddMessageEvent(newMessage));

							// The request reads its parameters by position, so this order must
							// stay as it is.
							Object[] requestParams = { tempUid, contId, MsgTypeProto.MsgType.TEXT, messageEt.getText().toString() };
							new ApiCreateChatMessageRequest().processRequest(requestParams);
						} else {
							RalmerexComment internalComment = new RalmerexComment();
							internalComment.setAuthor(RalmerexApp.cache.getMyProfile());
							internalComment.setCommentId(tempUid);
							internalComment.setDate("");
							internalComment.setPostId(contId);
							internalComment.setText(messageEt.getText().toString());

							EventBus.getDefault().post(new CommentFragment.AddNewInternalCommentEvent(internalComment));

							Object[] requestParams = { messageEt.getText().toString(), contId, tempUid };
							new ApiPostCommentRequest().processRequest(requestParams);
						}

						// Clearing the field fires onTextChanged with empty text, which in CHAT
						// swaps send back to the mic.
						messageEt.setText("");

					}
				});
			}

		});

		messageEt.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}

			@Override
			public void onTextChanged(CharSequence text, int arg1, int arg2, int arg3) {
				if (parentScreen == ParentScreen.CHAT) {
					// send the typing notification at most once every 3 seconds
					if (text.length() > 0 && (lastTypingTime == 0 || lastTypingTime + 3000 <= Utils.getTimeMills())) {
						lastTypingTime = Utils.getTimeMills();
						Object[] requestParams = { contId };
						new ApiTypingRequest().processRequest(requestParams);
					}
				}

				// Send and mic share one spot; which one shows follows whether the field has text.
				if (parentScreen == ParentScreen.CHAT) {
					if (text.toString().length() == 0) {
						sendIv.setVisibility(View.GONE);
						micIv.setVisibility(View.VISIBLE);
						micIvActive.setVisibility(View.VISIBLE);
					} else {
						sendIv.setVisibility(View.VISIBLE);
						micIv.setVisibility(View.GONE);
						micIvActive.setVisibility(View.GONE);
					}
				}

			}

			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});

		// Called when back is pressed while the field has focus. The soft keyboard is marked
		// hidden; with the emoji panel up, pan is used once the field has ever had focus,
		// otherwise resize.
		messageEt.setOnBackPressedListener(() -> {
			isSoftKeyboardVisible = false;
			if (additionalSoftKeybdAppearFlag && isSmileKeyboardVisible) {
				activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
			} else if (isSmileKeyboardVisible) {
				activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			}
		});

		// Only the first focus gain while the soft keyboard is marked hidden sets the flags, so
		// repeated focus events change nothing.
		messageEt.setOnFocusChangeListener((view, focus) -> {
			if (focus) {
				if (!isSoftKeyboardVisible) {
					isSoftKeyboardVisible = true;
					additionalSoftKeybdAppearFlag = true;
					if (!isSmileKeyboardVisible) {
						activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
					}
				}
			}
		});

		// When the emoji panel is up, its flag is cleared but its height is left as is;
		// allowBackPress later detects the leftover height and collapses it.
		messageEt.setOnClickListener((view) -> {
			if (!isSoftKeyboardVisible) {
				isSoftKeyboardVisible = true;
				if (!isSmileKeyboardVisible) {
					activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
				} else {
					isSmileKeyboardVisible = false;// allow popup smile
													// keyboard logic
				}
			}

		});

		imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
	}

	/**
	 * Created when the instance is built, so it posts to the looper of the constructing thread.
	 */
	public Handler recordTimerHandler = new Handler();
	/**
	 * Reposts itself every second until removeTimerHandler. For example, 75 ticks give m = 1 and s
	 * = 15, shown as "01:15".
	 */
	private Runnable recordTimerJob = new Runnable() {
		@Override
		public void run() {
			timerCountSecond++;

			int m = timerCountSecond / 60;
			int s = timerCountSecond % 60;

			String timeStr = String.format("%02d:%02d", m, s);

			recTv.setText(timeStr);

			recordTimerHandler.postDelayed(this, 1000);
		}
	};

	public void removeTimerHandler() {
		recordTimerHandler.removeCallbacks(recordTimerJob);
	}

	/**
	 * Returns true when the caller may go on with its own back handling. It returns false after
	 * hiding the emoji panel, including the case where the panel still has height after its flag
	 * was cleared, which is forced back to true so the hide actually runs.
	 */
	public boolean allowBackPress() {
		boolean result = false;

		if (this.isSoftKeyboardVisible) {
			this.isSoftKeyboardVisible = false;
			result = true;
		} else if (!isSmileKeyboardVisible) {
			result = true;
		} else {
			hidePopupSmileKeyboard();
		}

		if (result) {
			if (smileKeyboardView.getHeight() > 0) {
				isSmileKeyboardVisible = true;
				hidePopupSmileKeyboard();
				result = false;
			}
		}

		return result;
	}

	public void hideSmileKeyboard() {
		hidePopupSmileKeyboard();
	}

	/**
	 * Collapses the panel to zero height rather than hiding it, and only when the flag is set,
	 * which is why allowBackPress sets the flag before calling it.
	 */
	private void hidePopupSmileKeyboard() {
		if (isSmileKeyboardVisible) {
			isSmileKeyboardVisible = false;
			isSmileKeyboardJustHided = true;
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
			smileKeyboardView.setLayoutParams(layoutParams);
			onSmileKeyboardAppearListener.onDisappear();
		}
	}

	/**
	 * Does nothing while already shown. The soft keyboard is hidden and pan mode is set before the
	 * panel is sized to RalmerexApp.keyboardHeight.
	 */
	final void showPopupSmileKeyboard() {
		// The soft keyboard flag is cleared here because the input method was just asked to hide,
		// and pan mode is set so the panel takes the keyboard's place without resizing the window.
		if (!isSmileKeyboardVisible) {

			if (isSoftKeyboardVisible) {
				imm.hideSoftInputFromWindow(messageEt.getWindowToken(), 0);
			}

			activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

			isSmileKeyboardJustHided = false;
			isSmileKeyboardVisible = true;
			isSoftKeyboardVisible = false;

			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RalmerexApp.keyboardHeight);
			smileKeyboardView.setLayoutParams(layoutParams);
			onSmileKeyboardAppearListener.onAppear();
		}

	}

}
