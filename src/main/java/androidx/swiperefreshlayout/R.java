package androidx.swiperefreshlayout;

public final class R {
   private R() {
   }

   public static final class attr {
      public static int swipeRefreshLayoutProgressSpinnerBackgroundColor = 2130969867;

      private attr() {
      }
   }

   public static final class styleable {
      public static int[] SwipeRefreshLayout = new int[]{2130969867};
      public static int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0;

      private styleable() {
      }
   }
}
