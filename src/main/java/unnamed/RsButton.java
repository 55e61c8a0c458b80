/*
 * Implements a button that shows a skin, an optional icon and an optional text label, sizes itself
 * from them, and lays them out by padding, gap and alignment. Most settings live in BoundedValue
 * properties whose setters pass the matching PropertyAccessor from PROPERTIES. Setters such as
 * setIcon and setWorldEnabled set dirty flags and schedule validation; onLayout then picks the
 * skin, swaps the icon, measures the button and positions each part. Colour and alpha come from an
 * explicit value, from keys resolved by the stage's ArenaValidator, or from a fixed focus colour
 * when focus is visible. Stage listeners for focus and motion are attached in doStageAdded and
 * detached in doStageRemoved.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class RsButton extends ResizableControl {
   public TextLabel textField;
   public boolean iconLayoutDisabled;
   /**
    * When true, onLayout calls updateSkin (as it also does when validationPending is true), and
    * updateSkin clears it.
    */
   public boolean stateDirty;
   /**
    * Set by setIcon and setWorldEnabled; onLayout then detaches the old icon view, attaches icon
    * and reapplies its colour.
    */
   public boolean iconDirty;
   public DisplayNode currentSkin;
   public FontStyle fontStyle;
   public Icon icon;
   /**
    * The icon currently inside iconContainer; onLayout swaps it for icon when iconDirty is set.
    */
   public Icon iconView;
   public BaseContainer iconContainer;
   public String alphaKey;
   public String colorKey;
   /**
    * Number of colour and alpha keys currently set, kept by updateColorKey. While it is nonzero
    * and the button is on a stage, focusListener is subscribed to the validator's focusSignal.
    */
   public int referenceCount;
   public StyleHolder styleHolder;
   public final EventSignal onClick;
   public final EventSignal onStateChanged;
   public final EventSignal onFocusChanged;
   public String typeName;
   public final BoundedValue textProperty;
   public final BoundedValue stateProperty;
   public final BoundedValue selectedProperty;
   /**
    * 1 centres the label and 2 puts it against the right edge; any other value places it at
    * paddingLeft. Used only when there is no icon.
    */
   public int textAlign;
   public final BoundedValue iconAlignProperty;
   public final BoundedValue iconColorProperty;
   /**
    * NaN means no fixed icon alpha, so the alpha key decides.
    */
   public final float defaultAlpha;
   public final BoundedValue iconVisibleProperty;
   public final BoundedValue iconXFlipProperty;
   public final BoundedValue defaultSkinProperty;
   public final BoundedValue focusedSkinProperty;
   public final BoundedValue selectedSkinProperty;
   public final BoundedValue gapProperty;
   public final BoundedValue paddingLeftProperty;
   public final BoundedValue paddingTopProperty;
   public final BoundedValue paddingRightProperty;
   public final BoundedValue paddingBottomProperty;
   public final ButtonListener motionListener;
   public final ButtonListener focusListener;
   public final ButtonListener skinListener;
   /**
    * Each setter passes the entry at its property's index (text 0, state 1 through paddingBottom
    * 14), so this order must stay in step with those indexes.
    */
   public static final PropertyAccessor[] PROPERTIES = new PropertyAccessor[]{
         new PropertyRef(RsButton.class, "text", "getText()Ljava/lang/String;", 0),
         new PropertyRef(RsButton.class, "state", "getState()I", 0),
         new PropertyRef(RsButton.class, "isSelected", "isSelected()Z", 0),
         new PropertyRef(RsButton.class, "iconAlign", "getIconAlign()I", 0),
         new PropertyRef(RsButton.class, "iconColor", "getIconColor()I", 0),
         new PropertyRef(RsButton.class, "isIconVisible", "isIconVisible()Z", 0),
         new PropertyRef(RsButton.class, "isIconXFlip", "isIconXFlip()Z", 0),
         new PropertyRef(RsButton.class, "defaultSkin", "getDefaultSkin()Lrs/lib/mp/pixi/DisplayObject;", 0),
         new PropertyRef(RsButton.class, "focusedSkin", "getFocusedSkin()Lrs/lib/mp/pixi/DisplayObject;", 0),
         new PropertyRef(RsButton.class, "selectedSkin", "getSelectedSkin()Lrs/lib/mp/pixi/DisplayObject;", 0),
         new PropertyRef(RsButton.class, "gap", "getGap()F", 0),
         new PropertyRef(RsButton.class, "paddingLeft", "getPaddingLeft()F", 0),
         new PropertyRef(RsButton.class, "paddingTop", "getPaddingTop()F", 0),
         new PropertyRef(RsButton.class, "paddingRight", "getPaddingRight()F", 0),
         new PropertyRef(RsButton.class, "paddingBottom", "getPaddingBottom()F", 0)};

   public RsButton() {
      Integer one = 1;
      this.onClick = new EventSignal(false);
      this.onStateChanged = new EventSignal(false);
      this.onFocusChanged = new EventSignal(false);
      this.typeName = "RsButton";
      // Starting values: no text, state 1, not selected, icon align 1 (centred), icon colour -1
      // meaning none, icon visible and not flipped, no skins, zero gap and padding.
      this.textProperty = PropertyFactory.create(null, new PropertyInitializer(this, 0));
      this.stateProperty = PropertyFactory.create(one, new PropertyInitializer(this, 11));
      Boolean no = Boolean.FALSE;
      this.selectedProperty = PropertyFactory.create(no, new PropertyInitializer(this, 12));
      this.textAlign = 1;
      this.iconAlignProperty = PropertyFactory.create(one, new PropertyInitializer(this, 13));
      this.iconColorProperty = PropertyFactory.create(-1, new PropertyInitializer(this, 14));
      this.defaultAlpha = Float.NaN;
      this.iconVisibleProperty = PropertyFactory.create(Boolean.TRUE, new PropertyInitializer(this, 1));
      this.iconXFlipProperty = PropertyFactory.create(no, new PropertyInitializer(this, 2));
      this.defaultSkinProperty = PropertyFactory.create(null, new PropertyInitializer(this, 3));
      this.focusedSkinProperty = PropertyFactory.create(null, new PropertyInitializer(this, 4));
      this.selectedSkinProperty = PropertyFactory.create(null, new PropertyInitializer(this, 5));
      Float zero = 0.0F;
      this.gapProperty = PropertyFactory.create(zero, new PropertyInitializer(this, 6));
      this.paddingLeftProperty = PropertyFactory.create(zero, new PropertyInitializer(this, 7));
      this.paddingTopProperty = PropertyFactory.create(zero, new PropertyInitializer(this, 8));
      this.paddingRightProperty = PropertyFactory.create(zero, new PropertyInitializer(this, 9));
      this.paddingBottomProperty = PropertyFactory.create(zero, new PropertyInitializer(this, 10));
      this.setInteractive(true);
      this.touchable = true;
      this.motionListener = new ButtonListener(this, 1);
      this.focusListener = new ButtonListener(this, 2);
      this.skinListener = new ButtonListener(this, 0);
   }

   public void onPress() {
   }

   public final DisplayNode getDefaultSkin() {
      return (DisplayNode)this.defaultSkinProperty.value;
   }

   public final float getGap() {
      return ((Number)this.gapProperty.value).floatValue();
   }

   public final int getIconAlign() {
      return ((Number)this.iconAlignProperty.value).intValue();
   }

   public final float getPaddingLeft() {
      return ((Number)this.paddingLeftProperty.value).floatValue();
   }

   public final float getPaddingTop() {
      return ((Number)this.paddingTopProperty.value).floatValue();
   }

   public final int getState() {
      return ((Number)this.stateProperty.value).intValue();
   }

   public final String getText() {
      return (String)this.textProperty.value;
   }

   // Shows the animated default skin only while the button lies below the holder's bound.
   public final void updateMask() {
      // Example: a bound of 100 with _worldTransform[5] at 80 and currentHeight 30 gives 110 >
      // 100, so the skin is shown; a bound of -1 always hides it. A skin with alpha 0 is left as
      // it is.
      StyleHolder holder = this.styleHolder;
      if (holder != null && this.getDefaultSkin() instanceof AnimatedSkin) {
         AnimatedSkin skin = (AnimatedSkin)this.getDefaultSkin();
         if (skin.alpha != 0.0F) {
            int bound = holder.bound;
            boolean visible = bound != -1 && this._worldTransform[5] + this.currentHeight > bound;
            skin.visibleProperty.setValue(AnimatedSkin.PROPERTIES[1], visible);
            return;
         }
      }
   }

   /**
    * Marks a focusable skin as pressed only while state is 2 and isHit() is true.
    */
   public final void updateHitState() {
      DisplayNode skin = this.currentSkin;
      if (skin instanceof FocusableSkin) {
         ((FocusableSkin)skin).setPressed(this.getState() == 2 && this.isHit());
      }
   }

   /**
    * Creates the label on first call, and fontStyle must already be set or this throws. The new
    * label gets the current text (empty when null) and the key colours, and a layout pass is
    * scheduled.
    */
   public final TextLabel ensureTextField() {
      TextLabel label = this.textField;
      if (label == null) {
         FontStyle style = this.fontStyle;
         if (style == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fontStyle");
            throw null;
         }

         Arena arena = ArenaProvider.getInstance().getArena();
         TextLabel created = new TextLabel(arena, style);
         this.addChild(created);
         this.textField = created;
         String text = this.getText();
         created.setText(text == null ? "" : text);
         this.applyTextColor();
         this.scheduleValidation();
         return created;
      }
      return label;
   }

   public final void setAlphaKey(String val) {
      if (!Intrinsics.areEqual(this.alphaKey, val)) {
         // Only a key set or cleared changes the count; one key replacing another does not.
         boolean counted = this.alphaKey == null || val == null;
         this.alphaKey = val;
         if (counted) {
            // Passing the new value lets updateColorKey tell a set (non-null) from a clear (null).
            this.updateColorKey(val);
         }
      }
   }

   public final void setColorKey(String val) {
      if (!Intrinsics.areEqual(this.colorKey, val)) {
         // Only a key set or cleared changes the count; one key replacing another does not.
         boolean counted = this.colorKey == null || val == null;
         this.colorKey = val;
         if (counted) {
            this.updateColorKey(val);
         }
      }
   }

   public final void setIcon(Icon val) {
      this.icon = val;
      this.iconDirty = true;
      this.scheduleValidation();
   }

   public final void setDefaultSkin(DisplayNode value) {
      this.defaultSkinProperty.setValue(PROPERTIES[7], value);
   }

   public final void setFocusedSkin(DisplayNode value) {
      this.focusedSkinProperty.setValue(PROPERTIES[8], value);
   }

   public final void setGap(float value) {
      this.gapProperty.setValue(PROPERTIES[10], value);
   }

   /**
    * Moves skinListener from the old holder's signal to the new one, then rechecks the mask.
    * holder must not be null, since its signal is read without a check.
    */
   public final void setStyleHolder(StyleHolder holder) {
      StyleHolder current = this.styleHolder;
      if (current == holder) {
         return;
      }
      ButtonListener listener = this.skinListener;
      if (current != null) {
         EventSignal eventSignal = (EventSignal)current.signal;
         if (eventSignal != null) {
            eventSignal.remove(listener);
         }
      }
      this.styleHolder = holder;
      ((EventSignal)holder.signal).add(listener);
      this.updateMask();
   }

   public final void setIconAlign(int value) {
      this.iconAlignProperty.setValue(PROPERTIES[3], value);
   }

   public final void setPadding(float value) {
      this.setPaddingLeft(value);
      this.setPaddingRight(value);
      this.setPaddingTop(value);
      this.setPaddingBottom(value);
   }

   public final void setPaddingBottom(float value) {
      this.paddingBottomProperty.setValue(PROPERTIES[14], value);
   }

   /**
    * With mirrored on in a right-to-left locale this sets left padding instead of right;
    * setPaddingRightOrLeft does the reverse.
    */
   public final void setPaddingLeftOrRight(float value) {
      if (mirrored && Localizer.isRtl) {
         this.setPaddingLeft(value);
         return;
      }
      this.setPaddingRight(value);
   }

   public final void setPaddingLeft(float value) {
      this.paddingLeftProperty.setValue(PROPERTIES[11], value);
   }

   public final void setPaddingRight(float value) {
      this.paddingRightProperty.setValue(PROPERTIES[13], value);
   }

   public final void setPaddingRightOrLeft(float value) {
      if (mirrored && Localizer.isRtl) {
         this.setPaddingRight(value);
         return;
      }
      this.setPaddingLeft(value);
   }

   public final void setPaddingTop(float value) {
      this.paddingTopProperty.setValue(PROPERTIES[12], value);
   }

   public final void setSelected(boolean value) {
      this.selectedProperty.setValue(PROPERTIES[2], value);
      super.setSelected(value);
   }

   public final void setText(String value) {
      this.textProperty.setValue(PROPERTIES[0], value);
   }

   public void refresh() {
      this.applyIconColor();
      this.applyTextColor();
   }

   @Override
   public void doStageAdded() {
      // updateColorKey leaves the listener alone while off stage, so a listener owed for keys set
      // while detached is attached here.
      if (this.referenceCount != 0) {
         this.requireStage().getArenaValidator().focusSignal.add(this.focusListener);
      }

      EventDispatcher dispatcher = this.requireStage().getArenaValidator().focusState.focusDispatcher;
      // doStageRemoved builds a callback with the same arguments to remove this one.
      FocusVisibleCallback callback = new FocusVisibleCallback(0, this, RsButton.class, "onFocusVisibleChange", "onFocusVisibleChange()V", 0, 7);
      dispatcher.add(callback);
      super.doStageAdded();
      String text = this.getText();
      // Only a non-null text creates the label here.
      if (text != null) {
         this.ensureTextField().setText(text);
      }

      this.getOnMotion().add(this.motionListener);
      // Colours are applied last, once the label exists and the stage is known.
      this.refresh();
   }

   @Override
   public void doStageRemoved() {
      // If there is no stage, Preconditions.fail is called and none of the listeners is removed.
      RsStage stage = this.getStage();
      if (stage != null) {
         ArenaValidator validator = stage.getArenaValidator();
         if (this.referenceCount != 0) {
            validator.focusSignal.remove(this.focusListener);
         }

         EventDispatcher dispatcher = validator.focusState.focusDispatcher;
         FocusVisibleCallback callback = new FocusVisibleCallback(0, this, RsButton.class, "onFocusVisibleChange", "onFocusVisibleChange()V", 0, 8);
         dispatcher.remove(callback);
         this.getOnMotion().remove(this.motionListener);
         super.doStageRemoved();
         return;
      }
      Preconditions.fail("Required value was null.");
   }

   @Override
   public final void dragged() {
      super.dragged();
      // A drag drops state 2 back to 1.
      if (this.getState() == 2) {
         this.stateProperty.setValue(PROPERTIES[1], 1);
      }
   }

   public final void applyIconColor() {
      DisplayNode view = this.iconView;
      if (view != null) {
         RsStage stage = this.getStage();
         if (stage != null) {
            ArenaValidator validator = stage.getArenaValidator();
            // An explicit iconColor other than -1 wins; otherwise the colour key's colour is used
            // if it is not -1. Alpha follows the same rule, with NaN as the unset mark.
            int color = ((Number)this.iconColorProperty.value).intValue();
            String colorKey = this.colorKey;
            if (colorKey != null) {
               int keyColor = validator.colorOf(colorKey);
               if (color == -1 && keyColor != -1) {
                  color = keyColor;
               }
            }

            String alphaKey = this.alphaKey;
            float alpha = this.defaultAlpha;
            if (alphaKey != null) {
               float keyAlpha = validator.alphaOf(alphaKey);
               if (Float.isNaN(alpha) && !Float.isNaN(keyAlpha)) {
                  alpha = keyAlpha;
               }
            }

            // While focus is visible, the fixed colour 16777215 at alpha 1 overrides both sources.
            if (this.focused && validator.focusState.isFocusVisible()) {
               color = 16777215;
               alpha = 1.0F;
            }

            // A colour of -1 leaves the container's colour unchanged.
            if (color != -1) {
               DisplayNode container = this.iconContainer;
               if (container == null) {
                  Preconditions.fail("Required value was null.");
                  return;
               }
               container.setColorLight(color);
            }

            if (!Float.isNaN(alpha)) {
               // A button that is not world-enabled gets half the alpha, so 0.8 becomes 0.4.
               view.setAlpha(!super.isWorldEnabled() ? alpha * 0.5F : alpha);
            }
         }
      }
   }

   public final void applyTextColor() {
      if (this.textField != null) {
         RsStage stage = this.getStage();
         if (stage != null) {
            ArenaValidator validator = stage.getArenaValidator();
            // Unlike the icon, the label has no explicit colour or alpha; both come from the keys
            // alone.
            int color = validator.colorOf(this.colorKey);
            float alpha = validator.alphaOf(this.alphaKey);
            if (this.focused && validator.focusState.isFocusVisible()) {
               color = 16777215;
               alpha = 1.0F;
            }

            DisplayNode label = this.textField;
            if (label == null) {
               Preconditions.fail("Required value was null.");
               return;
            }

            if (color != -1) {
               label.setMultColor(color);
            }

            if (!Float.isNaN(alpha)) {
               label.setAlpha(!super.isWorldEnabled() ? alpha * 0.5F : alpha);
            }
         }
      }
   }

   @Override
   public final void onKeyPress(KeyInfo e) {
      // Marks the key as consumed, then runs the onPress hook before dispatching onClick.
      e.consumed = true;
      this.onPress();
      this.onClick.dispatch(this);
   }

   // Counts the colour and alpha keys in use; the stage listener is attached for the first and detached after the last.
   public final void updateColorKey(String key) {
      // Example: setting the colour key gives 1 and attaches the listener, setting the alpha key
      // gives 2, clearing one gives 1, and clearing the other gives 0 and detaches it.
      this.referenceCount += key == null ? -1 : 1;
      RsStage stage = this.getStage();
      if (stage != null) {
         ArenaValidator validator = stage.getArenaValidator();
         int count = this.referenceCount;
         ButtonListener listener = this.focusListener;
         if (count == 1 && key != null) {
            validator.focusSignal.add(listener);
            return;
         }
         if (count == 0) {
            validator.focusSignal.remove(listener);
         }
      }
   }

   public final void updateSkin() {
      this.stateDirty = false;
      DisplayNode skin = this.getDefaultSkin();
      // Precedence from low to high: the default skin, the selected skin while selected, and the
      // focused skin when it is set and focus is visible.
      if ((Boolean)this.selectedProperty.value) {
         skin = (DisplayNode)this.selectedSkinProperty.value;
      }

      if (this.focused) {
         if ((DisplayNode)this.focusedSkinProperty.value != null && this.requireStage().getArenaValidator().focusState.isFocusVisible()) {
            skin = (DisplayNode)this.focusedSkinProperty.value;
         }
      }

      if (!Intrinsics.areEqual(this.currentSkin, skin)) {
         DisplayNode oldSkin = this.currentSkin;
         if (oldSkin != null) {
            this.removeChild(oldSkin);
         }

         this.currentSkin = skin;
         if (skin != null) {
            // Index 0 keeps the skin behind the label and the icon container.
            this.addChildAt(skin, 0);
         }
      }
   }

   @Override
   public void onLayout() {
      if (this.validationPending || this.stateDirty) {
         this.updateSkin();
      }

      // The old view is removed from the container before the new icon goes in; the container is
      // created on the first non-null icon and kept afterwards.
      if (this.iconDirty) {
         this.iconDirty = false;
         Icon newIcon = this.icon;
         Icon oldView = this.iconView;
         if (oldView != null) {
            BaseContainer container = this.iconContainer;
            if (container == null) {
               Preconditions.fail("Required value was null.");
               return;
            }
            container.removeChild(oldView);
         }

         this.iconView = newIcon;
         if (newIcon != null) {
            newIcon.setXFlip((Boolean)this.iconXFlipProperty.value);
            newIcon.setVisible((Boolean)this.iconVisibleProperty.value);
            BaseContainer container = this.iconContainer;
            if (container == null) {
               container = new BaseContainer();
               this.addChild(container);
               this.iconContainer = container;
            }

            container.addChild(newIcon);
            this.applyIconColor();
         }
      }

      // A NaN explicit size means that axis is measured from the content.
      boolean autoWidth = Float.isNaN(this.explicitWidth);
      boolean autoHeight = Float.isNaN(this.explicitHeight);
      float x = 0.0F;
      if (autoWidth || autoHeight) {
         Icon view = this.iconView;
         float contentWidth;
         float contentHeight;
         // With iconLayoutDisabled the icon adds nothing to the measured size, and the gap counts
         // only when a label exists.
         if (view != null && !this.iconLayoutDisabled) {
            if (autoWidth) {
               contentWidth = view.getWidth() + 0.0F;
               if (this.textField != null) {
                  contentWidth += this.getGap();
               }
            } else {
               contentWidth = 0.0F;
            }

            if (autoHeight) {
               contentHeight = view.getHeight();
            } else {
               contentHeight = 0.0F;
            }
         } else {
            contentHeight = 0.0F;
            contentWidth = 0.0F;
         }

         TextLabel label = this.textField;
         if (label != null) {
            if (autoWidth) {
               contentWidth += label.getWidth();
            }

            if (autoHeight) {
               float labelHeight = label.getHeight();
               if (contentHeight < labelHeight) {
                  contentHeight = labelHeight;
               }
            }
         }

         // Example: an icon 24 by 24, gap 4, a label 60 by 18, padding 8 left and right and 6 top
         // and bottom give a width of 8 + 8 + 24 + 4 + 60 = 104 and a height of 6 + 6 + max(24,
         // 18) = 36.
         float paddingLeft = this.getPaddingLeft();
         float width = ((Number)this.paddingRightProperty.value).floatValue() + paddingLeft + contentWidth;
         float paddingTop = this.getPaddingTop();
         this.applySize(width, ((Number)this.paddingBottomProperty.value).floatValue() + paddingTop + contentHeight, false);
      }

      // The current skin is sized to the whole button, and its position, pivot and rotation are
      // reset to zero.
      DisplayNode skin = this.currentSkin;
      if (skin != null) {
         float width = this.currentWidth;
         float height = this.currentHeight;
         if (skin instanceof ControlContract) {
            ((ControlContract)skin).setSize(width, height);
         }

         if (skin instanceof AnimatedSkin) {
            ((AnimatedSkin)skin).update();
         }

         skin.setX(0.0F);
         skin.setY(0.0F);
         skin.setPivotX(0.0F);
         skin.setPivotY(0.0F);
         skin.setRotation(0.0F);
      }

      // The selected skin is sized too, even when it is not the skin shown.
      DisplayNode selectedSkin = (DisplayNode)this.selectedSkinProperty.value;
      if (selectedSkin != null) {
         float width = this.currentWidth;
         float height = this.currentHeight;
         if (selectedSkin instanceof ControlContract) {
            ((ControlContract)selectedSkin).setSize(width, height);
         }
      }

      TextLabel label = this.textField;
      boolean rtl = Localizer.isRtl;
      Icon view = this.iconView;
      if (view != null) {
         // Align 0 puts the icon after the left padding, or in RTL against the right padding (104
         // - 24 - 8 = 72). Align 1 centres it (104 / 2 - 24 / 2 = 40). Align 2 places it after the
         // label and gap and needs a label.
         if (this.getIconAlign() == 0) {
            x = this.getPaddingLeft();
            if (rtl) {
               float right = this.currentWidth - view.getWidth();
               x = right - ((Number)this.paddingRightProperty.value).floatValue();
            }
         } else if (this.getIconAlign() == 1) {
            x = this.currentWidth / 2.0F - view.getWidth() / 2.0F;
         }

         if (this.getIconAlign() == 2) {
            float paddingLeft = this.getPaddingLeft();
            if (label == null) {
               Preconditions.fail("Required value was null.");
               return;
            }

            float afterText = label.getWidth() + paddingLeft;
            x = this.getGap() + afterText;
         }

         // The icon is centred vertically, and both coordinates are floored to whole pixels.
         float y = this.currentHeight / 2.0F - view.getHeight() / 2.0F;
         view.setX((float)Math.floor(x));
         view.setY((float)Math.floor(y));
      }

      if (label != null) {
         if (view != null) {
            // With an icon, align 0 puts the label after the icon and gap, or in RTL before it (72
            // - 4 - 60 = 8), and align 2 puts it at the left padding. Align 1 leaves x as computed
            // for the icon.
            if (this.getIconAlign() != 0) {
               if (this.getIconAlign() == 2) {
                  x = this.getPaddingLeft();
               }
            } else {
               float iconX = view.getX();
               float iconRight = view.getWidth() + iconX;
               x = this.getGap() + iconRight;
               if (rtl) {
                  float beforeIcon = view.getX() - this.getGap();
                  x = beforeIcon - label.getWidth();
               }
            }
         } else {
            // Without an icon textAlign decides, and right alignment ignores paddingRight.
            float paddingLeft = this.getPaddingLeft();
            x = this.textAlign == 1 ? this.currentWidth / 2.0F - label.getWidth() / 2.0F : paddingLeft;
            if (this.textAlign == 2) {
               x = this.currentWidth - label.getWidth();
            }
         }

         float paddingTop = this.getPaddingTop();
         float freeHeight = this.currentHeight - label.getHeight() - this.getPaddingTop();
         // The label is centred between the top and bottom padding: (36 - 18 - 6 - 6) / 2 + 6 = 9.
         float y = (freeHeight - ((Number)this.paddingBottomProperty.value).floatValue()) / 2.0F + paddingTop;
         label.setX((float)Math.floor(x));
         label.setY((float)Math.floor(y));
         this.applyTextColor();
      }
   }

   @Override
   public String getSkinKey() {
      return this.typeName;
   }

   @Override
   public final boolean isFocused() {
      return this.focused;
   }

   @Override
   public final void setWorldEnabled(boolean value) {
      if (super.isWorldEnabled() == value) {
         return;
      }
      super.setWorldEnabled(value);
      // Makes onLayout rerun its icon block, which reapplies the icon colour with halved or full
      // alpha.
      this.iconDirty = true;
      this.scheduleValidation();
   }

   @Override
   public final void setFocused(boolean value) {
      super.setFocused(value);
      // Colours are refreshed because focus may switch them to the fixed focus colour or back.
      this.refresh();
   }

   @Override
   public final void updateWorldTransform() {
      super.updateWorldTransform();
      // The mask test reads the world transform, so it must run after the transform is updated.
      this.updateMask();
   }
}
