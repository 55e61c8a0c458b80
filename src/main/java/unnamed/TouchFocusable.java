/*
 * Binds a GL surface view to a hosted control: the constructor subscribes onTouch and onKeyDown to
 * the view's signals and installs a focus listener. A touch resyncs focus by posting a FocusTask
 * with the stage's control list to the stage's thread, and each key code is posted to that thread
 * as a KeyInfo for the stage's key dispatcher.
 */
package unnamed;

public final class TouchFocusable extends HostedControl {
   public final AppGlSurfaceView view;
   public boolean focusEnabled;

   public TouchFocusable(ControlHost host, AppGlSurfaceView view, String name) {
      super(host, name);
      this.view = view;
      this.focusEnabled = true;
      EventSignal onTouch = view.onTouch;
      MethodRef touchHandler = new MethodRef(1, this, TouchFocusable.class, "onTouch", "onTouch(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 8);
      onTouch.add(touchHandler);
      EventSignal onKeyDown = view.getOnKeyDown();
      MethodRef keyHandler = new MethodRef(1, this, TouchFocusable.class, "onKeyDown", "onKeyDown(I)V", 0, 9);
      onKeyDown.add(keyHandler);
      view.setOnFocusChangeListener(new FocusListener(this, 0));
   }

   public final void syncFocus() {
      // Does nothing until the control is active and has a handle, and the host has a stage.
      if (this.active && this.handle != null) {
         RsStage stage = this.getHost().getStage();
         if (stage != null) {
            ControlList controls = stage.getRenderer().controls;
            // With focusEnabled off, the controls are told there is no focus even while the view
            // holds it.
            boolean focused = this.focusEnabled && this.view.hasFocus();
            stage.getThreadController().post(new FocusTask(controls, focused, 0));
         }
      }
   }

   /**
    * A touch gives the view the focus, which the stage's controls then follow.
    */
   public final void onTouch(HitRequest e) {
      this.syncFocus();
   }

   /**
    * A key pressed on the view goes to the stage's key listeners on the stage's thread.
    */
   public final void onKeyDown(int keyCode) {
      RsStage stage = this.getHost().getStage();
      // Keys pressed while the control is inactive or before a stage exists are dropped.
      if (this.active && stage != null) {
         stage.getThreadController().post(() -> stage.keyDispatcher.dispatch(new KeyInfo(0, keyCode)));
      }
   }
}
