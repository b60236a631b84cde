/*
 * Builds Typefaces with the platform Font and FontFamily builders, from resource-backed font
 * entries, from font files opened through a content resolver, or from a single font resource. The
 * multi-font paths collect every font that loads, then pick the family member whose weight and
 * slant sit closest to a style bit mask, and use that member's style for the result. Failures come
 * back as null, while the stream and best-font methods always throw.
 */
package app.font;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import app.util.resources.ResourceLoaderHelper;

import core.FontResult;

import fontres.FontFamilyEntry;
import fontres.FontFileEntry;

import java.io.IOException;
import java.io.InputStream;

public final class TypefaceFactory extends ResourceLoaderHelper {
    public TypefaceFactory() {
        super(11);
    }

    /**
     * Bit 0 of i asks for weight 700 instead of 400, and bit 1 asks for slant 1 instead of 0. The
     * family must hold at least one font. For i = 3 the target is (700, 1): a 400 upright font
     * scores 3 + 2 = 5, and a 700 upright font scores 0 + 2 = 2, so the second one wins.
     */
    public static Font findClosestFont(FontFamily fontFamily, int i) {
        FontStyle fontStyle = new FontStyle((i & 1) != 0 ? 700 : 400, (i & 2) == 0 ? 0 : 1);
        Font font = fontFamily.getFont(0);
        int styleDistance = styleDistance(fontStyle, font.getStyle());
        for (int i2 = 1; i2 < fontFamily.getSize(); i2++) {
            Font font2 = fontFamily.getFont(i2);
            int styleDistance2 = styleDistance(fontStyle, font2.getStyle());
            // The strict comparison keeps the earliest font when two fonts tie.
            if (styleDistance2 < styleDistance) {
                font = font2;
                styleDistance = styleDistance2;
            }
        }
        return font;
    }

    // Weight difference in steps of 100, plus 2 when the slant differs.
    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        // Integer division drops the remainder, so weights 650 and 700 score 0, while 300 and 700
        // score 4.
        return (Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100) + (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2);
    }

    @Override // app.util.resources.ResourceLoaderHelper
    public final Typeface createTypefaceFromFonts(Context context, FontFamilyEntry fontFamilyInfo, Resources resources, int i) {
        try {
            FontFamily.Builder builder = null;
            // An entry whose font fails with IOException is skipped. The first font that loads
            // seeds the family builder, and later fonts are added to it. A null entries array
            // throws inside the outer try and also ends in null.
            for (FontFileEntry fontFileInfo : fontFamilyInfo.entries) {
                try {
                    Font build2 = new Font.Builder(resources, fontFileInfo.resourceId).setWeight(fontFileInfo.weight).setSlant(fontFileInfo.italic ? 1 : 0).setTtcIndex(fontFileInfo.ttcIndex).setFontVariationSettings(fontFileInfo.variationSettings).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(build2);
                    } else {
                        builder.addFont(build2);
                    }
                } catch (IOException e) {
                }
            }
            // Null when no entry produced a font, including when the entry list is empty.
            if (builder == null) {
                return null;
            }
            FontFamily build = builder.build();
            return new Typeface.CustomFallbackBuilder(build).setStyle(findClosestFont(build, i).getStyle()).build();
        } catch (Exception e2) {
            return null;
        }
    }

    @Override // app.util.resources.ResourceLoaderHelper
    public final Typeface createTypefaceFromFontFiles(Context context, FontResult[] fontInfoArr, int i) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily.Builder builder = null;
            for (FontResult fontInfo : fontInfoArr) {
                // Each file is opened read-only with no cancellation signal, and
                // try-with-resources closes the descriptor once its font is built or the step
                // fails. A file that cannot be opened throws FileNotFoundException, which is an
                // IOException, and is skipped like a font that fails to build. A null descriptor
                // is skipped too.
                try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(fontInfo.uri, "r", null)) {
                    if (descriptor == null) {
                        continue;
                    }
                    Font font = new Font.Builder(descriptor).setWeight(fontInfo.weight).setSlant(fontInfo.italic ? 1 : 0).setTtcIndex(fontInfo.ttcIndex).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException e) {
                }
            }
            if (builder == null) {
                return null;
            }
            FontFamily family = builder.build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(findClosestFont(family, i).getStyle()).build();
        } catch (Exception e2) {
            return null;
        }
    }

    @Override // app.util.resources.ResourceLoaderHelper
    public final Typeface createTypefaceFromStream(Context context, InputStream inputStream) {
        // Every call throws, so stream-based loading must not be routed here.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override // app.util.resources.ResourceLoaderHelper
    public final Typeface createTypefaceFromResource(Context context, Resources resources, int i, String str, int i2) {
        try {
            // The style comes from the font itself, not from a requested style.
            Font build = new Font.Builder(resources, i).build();
            return new Typeface.CustomFallbackBuilder(new FontFamily.Builder(build).build()).setStyle(build.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override // app.util.resources.ResourceLoaderHelper
    public final FontResult findBestFont(int i, FontResult[] fontInfoArr) {
        // Like the stream method, this throws on every call and never picks a font.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
