package unnamed;

import android.content.Context;
import android.view.SurfaceHolder;

public final class HolderSurfaceView extends RenderSurfaceView {

   public final WallpaperEngine owner;

   /**
    * Returns the wallpaper engine's surface holder instead of the view's own.
    */
   public SurfaceHolder getHolder() {
	   SurfaceHolder it = this.owner.getSurfaceHolder();
      return it;
   }

public HolderSurfaceView(WallpaperEngine owner, Context context) {
   super(context);
   this.owner = owner;
}

}
