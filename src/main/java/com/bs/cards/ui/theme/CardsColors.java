/*
 * Holds the app's colour constants as static longs, each computed by passing a packed integer to
 * c0_2.d. themeColor01 to themeColor06 feed the light and dark schemes built in CardsTheme. The
 * named fields at the end serve specific parts of the UI. Every value is computed once, during
 * class initialization.
 */
package com.bs.cards.ui.theme;

import androidx.compose.ui.graphics.c0_2;

public abstract class CardsColors {
   /**
    * None of these fields is a compile-time constant, so the first read of any of them initializes
    * the whole class, static block included.
    */
   public static final long themeColor01 = c0_2.d(4291869951L);
   public static final long themeColor02 = c0_2.d(4291609308L);
   public static final long themeColor03 = c0_2.d(4293900488L);
   public static final long themeColor04 = c0_2.d(4284895396L);
   public static final long themeColor05 = c0_2.d(4284636017L);
   public static final long themeColor06 = c0_2.d(4286403168L);
   public static final long themeColor07 = c0_2.d(4294967295L);
   public static final long themeColor08 = c0_2.d(4290889465L);
   public static final long themeColor09 = c0_2.d(4293454591L);
   public static final long themeColor10 = c0_2.d(4287140331L);
   public static final long themeColor11 = c0_2.d(4283522783L);
   /**
    * themeColor12 to themeColor29 are blank finals. The static block must assign each exactly
    * once, so removing or duplicating an assignment there breaks compilation.
    */
   public static final long themeColor12;
   public static final long themeColor13;
   public static final long themeColor14;
   public static final long themeColor15;
   public static final long themeColor16;
   public static final long themeColor17;
   public static final long themeColor18;
   public static final long themeColor19;
   public static final long themeColor20;
   public static final long themeColor21;
   public static final long themeColor22;
   public static final long themeColor23;
   public static final long themeColor24;
   public static final long themeColor25;
   public static final long themeColor26;
   public static final long themeColor27;
   public static final long themeColor28;
   public static final long themeColor29;
   // The light grey page surface behind lists.
   public static final long SurfaceG4 = c0_2.d(4294243572L);

   static {
      c0_2.d(4279115173L);
      // Static initializers run in textual order. These assignments therefore run after the
      // declared fields above, including SurfaceG4, and before cardBackground and the fields below
      // the block.
      themeColor12 = c0_2.d(4279838098L);
      themeColor13 = c0_2.d(4294046456L);
      themeColor14 = c0_2.d(4290691276L);
      themeColor15 = c0_2.d(4287467687L);
      themeColor16 = c0_2.d(4284046715L);
      themeColor17 = c0_2.d(4281875283L);
      themeColor18 = c0_2.d(4288325824L);
      themeColor19 = c0_2.d(4293261046L);
      themeColor20 = c0_2.d(4281177490L);
      themeColor21 = c0_2.d(4293717498L);
      themeColor22 = c0_2.d(4294769916L);
      c0_2.d(4294967295L);
      c0_2.d(4293454591L);
      c0_2.d(4283125327L);
      c0_2.d(4281177490L);
      c0_2.d(4291617521L);
      c0_2.d(4278218939L);
      c0_2.d(4291686122L);
      c0_2.d(4278496151L);
      themeColor23 = c0_2.d(4292700775L);
      themeColor24 = c0_2.d(4292166977L);
      themeColor25 = c0_2.d(4292787209L);
      themeColor26 = c0_2.d(4294965196L);
      themeColor27 = c0_2.d(4292933870L);
      // Built from the same argument as themeColor15, so the two hold equal values. Changing one
      // does not change the other.
      themeColor28 = c0_2.d(4287467687L);
      c0_2.d(4281875283L);
      c0_2.d(4293717498L);
      themeColor29 = c0_2.d(4293555200L);
   }

   /** The light panel behind the cards' rows (#F1F2F8, themeColor13). */
   public static final long cardBackground = c0_2.d(4294046456L);

   /** The ticket screens' primary colour: an enabled or selected button and the mic (#192592, themeColor12). */
   public static final long primaryColor = c0_2.d(4279838098L);

   /** A disabled button and a field's hint text (#9AA8C0, themeColor18). */
   public static final long disabledColor = c0_2.d(4288325824L);

   /** The ticket form's loading spinner (#192592). */
   public static final long loaderColor = c0_2.d(4279838098L);

   /** The mic button's outer and middle rings: the primary colour at a quarter and at half strength. */
   public static final long micOuterRing = c0_2.d(1075389842L);
   public static final long micMiddleRing = c0_2.d(2149131666L);
}
