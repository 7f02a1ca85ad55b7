/*
 * Static setter that puts a Glide RequestManager into a NewsDetailsSheet's imageLoader field.
 */
package co.brivedex.multishoppingapp.Sheets;

import com.bumptech.glide.RequestManager;

public final class NewsDetailsSheetSetters {
  public static void setImageLoader(NewsDetailsSheet receiver, RequestManager imageLoader) {
    receiver.imageLoader = imageLoader;
  }
}
