/*
 * Holds one public static int identifier per attribute name, covering font-provider settings, font
 * style, weight and variation, layout anchoring, keylines, inset edges and a status bar
 * background, for other code to read. The fields are not final, so any code can reassign them, and
 * nothing here checks or groups the values.
 */
package unnamed;

public abstract class AttrIds {
   public static int alpha = 2130968623;
   public static int coordinatorLayoutStyle = 2130968919;
   public static int font = 2130969101;
   public static int fontProviderAuthority = 2130969104;
   public static int fontProviderCerts = 2130969105;
   public static int fontProviderFetchStrategy = 2130969106;
   public static int fontProviderFetchTimeout = 2130969107;
   public static int fontProviderPackage = 2130969108;
   public static int fontProviderQuery = 2130969109;
   public static int fontStyle = 2130969111;
   public static int fontVariationSettings = 2130969112;
   public static int fontWeight = 2130969113;
   public static int keylines = 2130969210;
   public static int layout_anchor = 2130969227;
   public static int layout_anchorGravity = 2130969228;
   public static int layout_behavior = 2130969229;
   public static int layout_dodgeInsetEdges = 2130969278;
   public static int layout_insetEdge = 2130969288;
   public static int layout_keyline = 2130969289;
   public static int statusBarBackground = 2130969653;
   public static int ttcIndex = 2130969856;
}
