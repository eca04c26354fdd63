/*
 * Static navigation helpers. toNavigation starts NavHostActivity with the NavAttr as an extra.
 * jump navigates a fragment's NavController to a destination using shared slide animations and
 * records when it did so. goBack reads that time and ignores back requests made within one second
 * of the last jump.
 */
package com.jalvirio.common.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;

import com.jalvirio.common.R;
import com.jalvirio.common.base.mvvm.NavFragment;
import com.jalvirio.common.base.mvvm.NavHostActivity;
import com.jalvirio.common.model.NavAttr;

public class NavigationUtils {
  /**
   * Slides the new screen in from the right and the old one out to the left; going back plays the
   * reverse.
   */
  private static final NavOptions navOptions = new NavOptions.Builder().setEnterAnim(
      R.anim.slide_right_in).setExitAnim(R.anim.slide_left_out).setPopEnterAnim(
      R.anim.slide_left_in).setPopExitAnim(R.anim.slide_right_out).build();
  public NavOptions getNavOptions() {
    return navOptions;
  }

  /**
   * Throws, so this class has only static use.
   */
  private NavigationUtils() {
    throw new IllegalArgumentException("This class cannot be instantiated");
  }

  public static void toNavigation(Context context, NavAttr navAttr) {
    Intent intent = new Intent(context, NavHostActivity.class);
    // The NavAttr is stored under the key "NavAttr".
    intent.putExtra("NavAttr", navAttr);
    context.startActivity(intent);
  }
  public static void toNavigation(FragmentActivity context, NavAttr navAttr) {
    Intent intent = new Intent(context, NavHostActivity.class);
    intent.putExtra("NavAttr", navAttr);
    context.startActivity(intent);
  }
  public static void jump(Fragment fragment, @IdRes int resId){
    jump(fragment, resId, null);
  }

  public static void jump(Fragment fragment, @IdRes int resId, Bundle bundle) {
    if (fragment == null) {
      return;
    }
    // Uses the shared slide animations; bundle may be null, as the two-argument jump passes.
    NavFragment.findNavController(fragment).navigate(resId, bundle, navOptions);
    startTime = System.currentTimeMillis();
  }
  /**
   * Shared by every fragment and set only by jump; it starts at 0, so a goBack before any jump is
   * never blocked.
   */
  public static long startTime = 0;
  public static boolean goBack(Fragment fragment){
    // Example: jump at t and goBack at t+600 returns true without popping anything; goBack at
    // t+1200 calls navigateUp and returns its result.
    if (System.currentTimeMillis() - startTime < 1000){
      return true;
    }
    return NavFragment.findNavController(fragment).navigateUp();
  }
}
