package yo.app;

import android.service.wallpaper.WallpaperService;

import unnamed.WallpaperEngine;

/**
 * The live wallpaper: shows the landscape on the home screen.
 */
public final class LiveWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine(this);
    }
}
