/*
 * Fixed, ordered list of the three image types handled: JPEG, PNG and WebP, each built with its
 * display name and MIME type.
 */
package app.model;

import java.util.List;

/**
 * The supported image types.
 */
public abstract class SupportedFormats {

    public static final List<ImageType> all =
            kotlin.collections.CollectionsKt.listOf(
                new ImageType[] {
                    new Jpeg("JPEG", "image/jpeg"),
                    new Png("PNG", "image/png"),
                    new Webp("WebP", "image/webp")
                }
        );
}
