package co.brivedex.multishoppingapp.Sheets;

import com.bumptech.glide.j_2;

public final class NewsDetailsSheetSetters {
  /**
   * Writes the field directly, so imageLoader must stay non-private within this package.
   */
  public static void setImageLoader(NewsDetailsSheet receiver, j_2 imageLoader) {
    receiver.imageLoader = imageLoader;
  }
}
