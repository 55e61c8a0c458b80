package unnamed;

import android.content.Context;
import android.view.SurfaceHolder;

public final class HolderSurfaceView extends RenderSurfaceView {

   public final WallpaperEngine owner;

   /**
    * Returns the wallpaper engine's surface holder instead of the view's own.
    */
   public SurfaceHolder getHolder() {
      // The base constructor asks for the holder before owner is set; the view's own serves then.
      if (this.owner == null) {
         return super.getHolder();
      }
      return this.owner.getSurfaceHolder();
   }

public HolderSurfaceView(WallpaperEngine owner, Context context) {
   super(context);
   this.owner = owner;
   // The callback that the base constructor put on the view's own holder moves to the engine's.
   super.getHolder().removeCallback(this);
   getHolder().addCallback(this);
}

}
