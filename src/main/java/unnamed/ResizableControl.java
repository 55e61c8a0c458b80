/*
 * Implements a UI control whose size is either clamped to min/max bounds or set explicitly, whose
 * layout is redone in a deferred pass, and which hooks itself into stage input and focus. Size
 * setters go through applySize, which fires sizeChangedEvent. Child, enablement, selection and
 * size changes call invalidateLayout or scheduleValidation, which queue the control once in the
 * UiManager's pending list behind a shared DeferredTask; restartLayout later runs onValidate and
 * onLayout. Adding the control to a stage initializes it once, applies its skin style and
 * registers its tracked, key and motion hooks; removal undoes them. Construction and most state
 * changes must happen on the ThreadController's current thread.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import rs.core.MpLoggerKt;

public class ResizableControl extends BaseContainer implements ControlContract {
  /**
   * Property references passed to the BoundedValue delegates. Indices 0 to 3 pair with minWidth,
   * minHeight, maxWidth and maxHeight, and setMinWidth and setMinHeight rely on that order.
   */
  public static final PropertyAccessor[] BOUNDS = new PropertyAccessor[] {new PropertyRef(ResizableControl.class, "minWidth", "getMinWidth()F", 0), new PropertyRef(ResizableControl.class, "minHeight", "getMinHeight()F", 0), new PropertyRef(ResizableControl.class, "maxWidth", "getMaxWidth()F", 0), new PropertyRef(ResizableControl.class, "maxHeight", "getMaxHeight()F", 0)};
  public float currentWidth;
  public float currentHeight;
  public float offsetX;
  /**
   * Minimum touch area: hitTest centers a box at least this large on the control.
   */
  public float extraWidth;
  public float extraHeight;
  public boolean mirrored;
  /**
   * Trimmed from the far edge of the horizontal hit range in hitTest, and from both edges in the
   * mirrored right-to-left case.
   */
  public float hitSlop;
  public final BoundedValue minWidth$delegate;
  public final BoundedValue minHeight$delegate;
  public final BoundedValue maxWidth$delegate;
  public final BoundedValue maxHeight$delegate;
  public boolean keyListening;
  public boolean touchable;
  /**
   * NaN means no explicit size, so applySize clamps the requested value. Any other value is used
   * as-is and ignores the min/max bounds.
   */
  public float explicitWidth = Float.NaN;
  public float explicitHeight = Float.NaN;
  public boolean tracked;

  public boolean selected;
  /**
   * True while no validation is queued. It starts true, scheduleValidation clears it, and
   * restartLayout runs only when it is false and then sets it back, so one queued pass lays the
   * control out once.
   */
  public boolean invalid;
  public boolean initialized;
  public final Lazy sizeProvider$delegate;
  /**
   * Set by invalidateLayout and applySize respectively; both are cleared after each restartLayout
   * pass.
   */
  public boolean validationPending;
  public boolean validationDirty;
  public final EventSignal sizeChangedEvent = new EventSignal(false);
  public final EventSignal selectedEvent = new EventSignal(false);
  public int backgroundColor;
  public final EventSignal initEvent = new EventSignal(false);

  public final void setMinWidth(float value) {
    this.minWidth$delegate.setValue(BOUNDS[0], value);
  }

  public final void setMinHeight(float value) {
    this.minHeight$delegate.setValue(BOUNDS[1], value);
  }

  public final float getMaxWidth() {
    return ((Number) this.maxWidth$delegate.value).floatValue();
  }

  // True when the focused control is this control or one of its descendants.
  public final boolean isOnStage() {
    // Requires a stage: without one it reports failure and answers false. The loop then walks
    // parent links upward from the focused control.
    RsStage stage = this.getStage();
    if (stage == null) {
      Preconditions.fail("Required value was null.");
      return false;
    }

    ControlList controls = stage.getUiManager().controlList;
    for (DisplayNode it = controls.focusedControl; it != null; it = it.parent) {
      if (it == this) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void addChild(DisplayNode child) {
    super.addChild(child);
    this.invalidateLayout();
  }

  @Override
  public void removeChild(DisplayNode child) {
    super.removeChild(child);
    this.invalidateLayout();
  }

  /**
   * Runs only on the controller's thread and skips disposed controls. invalid is set before
   * onValidate, so a scheduleValidation triggered from inside onLayout clears it again and lets
   * the next restartLayout run.
   */
  public void restartLayout() {
    ((ThreadController) this.getThreadController()).checkThread();
    if (!this.invalid && !this.isDisposed()) {
      this.invalid = true;
      this.onValidate();
      this.validationPending = false;
      this.validationDirty = false;
    }
  }

  // Queues this control for the stage's next validation pass.
  public void scheduleValidation() {
    // Cleared even when the control is off-stage, so a later restartLayout is allowed to run.
    this.invalid = false;
    if (this.getStage() != null) {
      ((ThreadController) this.getThreadController()).checkThread();
      RsStage stage = this.getStage();
      if (stage == null) {
        Preconditions.fail("Required value was null.");
        return;
      }

      UiManager manager = stage.getUiManager();
      // Each UiManager has one DeferredTask, created on first use and bound to
      // validateAllControls; its name records the id of the scheduling thread.
      DeferredTask task = manager.validateTask;
      if (task == null) {
        BoundFunctionRef validateAll = new BoundFunctionRef(0, manager, UiManager.class, "validateAllControls", "validateAllControls()V", 0, 0);
        String taskName = StringsUtil.concat("RsControl.validateAllControls(), thread=", Thread.currentThread().getId());
        task = new DeferredTask(validateAll, taskName, null);
        manager.validateTask = task;
      }

      ArrayList pending = manager.pendingControls;
      if (pending == null) {
        pending = new ArrayList<>();
        manager.pendingControls = pending;
      }

      // The indexOf check keeps each control in the list only once, and schedule is called only
      // for a new entry. Calling invalidateLayout twice before the pass therefore queues the
      // control once.
      if (pending.indexOf(this) == -1) {
        pending.add(this);
        task.schedule();
      }
    }
  }

  public void invalidateLayout() {
    this.validationPending = true;
    this.scheduleValidation();
  }

  public void onValidate() {
    this.onLayout();
  }

  public void onLayout() {
  }

  @Override
  public final boolean wantHitTest() {
    return true;
  }

  public boolean isTouchable(HitRequest request) {
    return this.touchable;
  }

  /**
   * Falls back to an enlarged area when the base hit test misses. The area is at least extraWidth
   * by extraHeight and is centered on the control. Width 40 with extraWidth 100 gives left =
   * min(0, 20 - 50) = -30 and hitWidth 100, so x must lie between offsetX - 30 and 70 - hitSlop.
   * When the extra size is not larger than the control, left is 0 and the area is the control's
   * own box. All bounds are strict.
   */
  @Override
  public boolean hitTest(float x, float y) {
    float width = this.currentWidth;
    float height = this.currentHeight;
    float left = Math.min(0.0F, width / 2.0F + 0.0F - this.extraWidth / 2.0F);
    float top = Math.min(0.0F, height / 2.0F + 0.0F - this.extraHeight / 2.0F);
    float hitWidth = Math.max(width, this.extraWidth);
    float hitHeight = Math.max(height, this.extraHeight);
    if (!super.hitTest(x, y)) {
      // Mirrored controls in right-to-left layouts flip the area to the left of left. With the
      // numbers above, x must lie between -130 + hitSlop and -30 - hitSlop; offsetX is not used
      // here.
      if (this.mirrored && Localizer.isRtl) {
        float slop = this.hitSlop;
        if (x < left - slop && x > left - hitWidth + slop && y > top && y < top + hitHeight) {
          return true;
        }
      } else if (x > this.offsetX + left && x < left + hitWidth - this.hitSlop && y > top && y < top + hitHeight) {
        return true;
      }

      return false;
    }

    return true;
  }

  /**
   * Works only on the controller's current thread and only once; a second call logs and returns.
   * Without a skin registry it reports failure and leaves initialized false.
   */
  public final void initControl() {
    if (((ThreadController) this.getThreadController()).isCurrentThread()) {
      if (this.initialized) {
        MpLoggerKt.severe("RsControl.init() control is already initialized(), skipped, control=" + this);
        return;
      }

      SkinRegistry skins = MathHelper.currentStage().getUiManager().skins;
      if (skins != null) {
        // The style is looked up by skin key, then by control name within that entry, falling back
        // to the entry's defaultStyle. A missing key, entry or style simply skips styling.
        String skinKey = this.getSkinKey();
        if (skinKey != null) {
          SkinEntry entry = (SkinEntry) skins.entries.get(skinKey);
          SkinStyle style;
          if (entry != null) {
            String name = this.getName();
            HashMap styles;
            if (name != null && (styles = entry.styles) != null) {
              style = (SkinStyle) styles.get(name);
            } else {
              style = null;
            }

            if (style == null) {
              style = entry.defaultStyle;
            }
          } else {
            style = null;
          }

          if (style != null) {
            style.apply(this);
          }
        }

        // The skin style is applied before doInit and initEvent, so subclass init code and
        // listeners see styled values. initialized is set before doInit, so a re-entrant call from
        // doInit is rejected.
        this.initialized = true;
        this.doInit();
        this.initEvent.dispatch(null);
        return;
      }

      Preconditions.fail("Required value was null.");
      return;
    }

    Preconditions.fail("RsControl was created on the main thread");
  }

  public void doInit() {
  }

  @Override
  public void doSetInteractive(boolean value) {
    super.doSetInteractive(value);
    this.updateMotionListener();
  }

  @Override
  public void doStageAdded() {
    // The first stage attach initializes the control. Every attach queues validation, rejoins the
    // tracked list when tracked, and brings the key and motion listeners in line with the current
    // state.
    if (!this.initialized) {
      this.initControl();
    }

    this.scheduleValidation();
    if (this.tracked) {
      RsStage stage = this.getStage();
      if (stage == null) {
        Preconditions.fail("Required value was null.");
        return;
      }

      stage.getUiManager().controlList.trackedControls.add(this);
    }

    this.updateKeyListener();
    this.updateMotionListener();
  }

  @Override
  public void doStageRemoved() {
    RsStage stage = this.getStage();
    if (stage != null) {
      if (this.keyListening) {
        EventDispatcher dispatcher = stage.keyDispatcher;
        // A new handler reference is built for remove, so removal depends on ControlHandlerRef
        // equality matching the reference added in updateKeyListener.
        ControlHandlerRef listener = new ControlHandlerRef(1, this, ResizableControl.class, "onKey", "onKey(Lrs/lib/mp/pixi/RsKeyEvent;)V", 0, 21);
        dispatcher.remove(listener);
        this.keyListening = false;
      }

      if (this.tracked) {
        stage.getUiManager().controlList.trackedControls.remove(this);
      }

      this.updateMotionListener();
      return;
    }

    Preconditions.fail("Required value was null.");
  }

  /**
   * Touches the stage's tracked list only while attached. Off-stage only the flag changes, and
   * doStageAdded adds the control later.
   */
  public final void setTracked(boolean value) {
    if (this.tracked != value) {
      this.tracked = value;
      if (this.getStage() != null) {
        RsStage stage = this.getStage();
        if (stage == null) {
          Preconditions.fail("Required value was null.");
          return;
        }

        ArrayList trackedList = stage.getUiManager().controlList.trackedControls;
        if (value) {
          trackedList.add(this);
        } else {
          trackedList.remove(this);
        }
      }
    }
  }

  public String getSkinKey() {
    return null;
  }

  public void onKeyPress(KeyInfo event) {
  }

  public void onOtherKey(KeyInfo event) {
  }

  public final void handleKey(KeyInfo event) {
    int action = event.action;
    int keyCode = event.keyCode;
    // Key-down of a select/enter-type key counts as a press.
    if (action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BUTTON_A || keyCode == KeyEvent.KEYCODE_BUTTON_THUMBR)) {
      this.onKeyPress(event);
    } else {
      this.onOtherKey(event);
    }
  }

  public final void updateKeyListener() {
    RsStage stage = this.getStage();
    if (stage != null) {
      boolean needKey = this.isSelected();
      // keyListening records whether the handler is registered, so the dispatcher sees an add or
      // remove only when selection actually changes.
      if (this.keyListening != needKey) {
        this.keyListening = needKey;
        EventDispatcher eventDispatcher = stage.keyDispatcher;
        if (needKey) {
          ControlHandlerRef listener = new ControlHandlerRef(1, this, ResizableControl.class, "onKey", "onKey(Lrs/lib/mp/pixi/RsKeyEvent;)V", 0, 22);
          eventDispatcher.add(listener);
        } else {
          ControlHandlerRef listener = new ControlHandlerRef(1, this, ResizableControl.class, "onKey", "onKey(Lrs/lib/mp/pixi/RsKeyEvent;)V", 0, 23);
          eventDispatcher.remove(listener);
        }
      }
    }
  }

  public final void updateMotionListener() {
    boolean isNeed = this.isInteractive() && this.getStage() != null;
    // Unlike the key listener, presence is checked in the onMotion dispatcher itself. The handler
    // is added or removed only when that presence differs from being interactive and on a stage.
    boolean isListen = this.getOnMotion().contains(new ControlHandlerRef(1, this, ResizableControl.class, "onMotion", "onMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 24));
    if (isListen != isNeed) {
      if (isNeed) {
        EventDispatcher onMotion = this.getOnMotion();
        onMotion.add(new ControlHandlerRef(1, this, ResizableControl.class, "onMotion", "onMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 25));
      } else {
        EventDispatcher onMotion = this.getOnMotion();
        onMotion.remove(new ControlHandlerRef(1, this, ResizableControl.class, "onMotion", "onMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 26));
      }
    }
  }

  /**
   * An explicit size replaces the requested one; otherwise the request is clamped, min before max,
   * so max wins if the two conflict. With min 10 and max 50, a request of 80 gives 50 and 5 gives
   * 10; min 60 with max 50 gives 50. Returns whether either side changed. Only then is validation
   * queued (when validate is true) and sizeChangedEvent fired.
   */
  public final boolean applySize(float w, float h, boolean validate) {
    boolean changed = false;
    float width;
    if (!Float.isNaN(this.explicitWidth)) {
      width = this.explicitWidth;
    } else {
      width = Math.min(this.getMaxWidth(), Math.max(((Number) this.minWidth$delegate.value).floatValue(), w));
    }

    if (!Float.isNaN(this.explicitHeight)) {
      h = this.explicitHeight;
    } else {
      h = Math.min(((Number) this.maxHeight$delegate.value).floatValue(), Math.max(((Number) this.minHeight$delegate.value).floatValue(), h));
    }

    if (this.currentWidth != width) {
      this.currentWidth = width;
      changed = true;
    }

    if (this.currentHeight != h) {
      this.currentHeight = h;
      changed = true;
    }

    if (changed) {
      if (validate) {
        this.scheduleValidation();
      }

      if (validate) {
        this.validationDirty = true;
        this.scheduleValidation();
      }

      // sizeProvider is a kotlin Lazy, so the same event object is built once and reused on every
      // dispatch.
      StageEvent eventValue = (StageEvent) this.sizeProvider$delegate.getValue();
      this.sizeChangedEvent.dispatch(eventValue);
    }

    return changed;
  }

  @Override
  public final float getWidth() {
    return this.currentWidth;
  }

  @Override
  public final void setWidth(float value) {
    // Storing value as the explicit width makes applySize use it directly, bypassing the bounds.
    // The current height is passed back in as the height request.
    if (!FloatCompare.areEqual(this.explicitWidth, value)) {
      this.explicitWidth = value;
      this.applySize(value, this.currentHeight, true);
    }
  }

  @Override
  public final float getHeight() {
    return this.currentHeight;
  }

  @Override
  public final void setHeight(float value) {
    if (!FloatCompare.areEqual(this.explicitHeight, value)) {
      this.explicitHeight = value;
      this.applySize(this.currentWidth, value, true);
    }
  }

  @Override
  public final void setSize(float width, float height) {
    // Sets both explicit sizes without an equality check; applySize still fires events only on an
    // actual change.
    this.explicitWidth = width;
    this.explicitHeight = height;
    this.applySize(width, height, true);
  }

  @Override
  public void setVisible(boolean value) {
    if (this.isVisible() != value) {
      super.setVisible(value);
    }
  }

  @Override
  public void setWorldEnabled(boolean value) {
    if (super.isWorldEnabled() != value) {
      // An enablement change also lays the control out again.
      super.setWorldEnabled(value);
      this.invalidateLayout();
    }
  }

  public boolean isSelected() {
    return this.selected;
  }

  public void setSelected(boolean value) {
    // On change, dispatches selectedEvent, then moves stage focus to this control, or clears focus
    // entirely when deselected. It then lays the control out again and updates the key listener.
    if (this.selected != value) {
      this.selected = value;
      this.selectedEvent.dispatch(value);
      RsStage stage = this.getStage();
      if (stage != null) {
        ControlList controls = stage.getUiManager().controlList;
        if (value) {
          controls.setFocusedControl(this);
        } else {
          controls.setFocusedControl(null);
        }
      }

      this.invalidateLayout();
      this.updateKeyListener();
    }
  }

  public ResizableControl() {
    Float minimum = 0.0F;
    // Minimums start at 0 and maximums at a large float, and each delegate gets its own
    // BoundsListener index from 0 to 3.
    this.minWidth$delegate = new BoundedValue(12, minimum, new BoundsHolder(0, new BoundsListener(this, 0)));
    this.minHeight$delegate = new BoundedValue(12, minimum, new BoundsHolder(0, new BoundsListener(this, 1)));
    Float maximum = 2.1474836E9F;
    this.maxWidth$delegate = new BoundedValue(12, maximum, new BoundsHolder(0, new BoundsListener(this, 2)));
    this.maxHeight$delegate = new BoundedValue(12, maximum, new BoundsHolder(0, new BoundsListener(this, 3)));
    this.sizeProvider$delegate = LazyKt.lazy(new ValueProvider(this, 12));
    // A control's size change has the control that holds it laid out again.
    this.sizeChangedEvent.addListener(new TaskEventHandler(this, 6));
    this.backgroundColor = 16777215;
    // Starting true means restartLayout does nothing until the first scheduleValidation.
    this.invalid = true;
    // Default fade length given to the alpha tween when animateAlpha first creates it; later
    // changes do not reach an existing tween.
    this.animDuration = 500L;
    // The thread check runs before alphaListener is set, and a failed check ends construction with
    // an exception.
    if (!((ThreadController) this.getThreadController()).isCurrentThread()) {
      Preconditions.fail("RsControl was created on the main thread");
      throw null;
    }
    this.alphaListener = new AlphaListener(this);
  }

  public Tween alphaTween;
  public float alpha;
  public final AlphaListener alphaListener;
  public long animDuration;
  /**
   * A running fade is cancelled first. alpha holds the requested target, as distinct from
   * getAlpha, the value shown now; if the two already match, no tween starts. Otherwise the
   * control is made visible, the tween is created once with alphaListener, easing and
   * animDuration, and then retargeted and started.
   */
  public final void animateAlpha(float value) {
    Tween tween = this.alphaTween;
    if (tween != null && tween.isRunning()) {
      tween.cancel();
    }

    float target = this.alpha;
    if (target != value) {
      this.alpha = value;
      target = value;
    }

    if (target != this.getAlpha()) {
      if (!this.isVisible()) {
        this.setVisible(true);
      }

      if (this.alphaTween == null) {
        TweenEasing easing = new TweenEasing(1);
        AlphaProperty property = new AlphaProperty("alpha", 0);
        Tween created = new Tween(this, property);
        this.alphaTween = created;
        created.addListener(this.alphaListener);
        created.interpolator = easing;
        created.setDuration(this.animDuration);
      }

      Tween current = this.alphaTween;
      if (current != null) {
        current.setTarget(value);
        current.start();
      }
    }
  }

  @Override
  public void doDispose() {
    // The tween's listeners are cleared before cancel, so alphaListener is detached when the tween
    // is cancelled. The field is nulled before base disposal runs.
    Tween tween = this.alphaTween;
    if (tween != null) {
      tween.clearListeners();
      tween.cancel();
      this.alphaTween = null;
    }

    super.doDispose();
  }
}
