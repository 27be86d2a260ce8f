package com.vallalio.vallalio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;

/**
 * "Start" the app against the API and chat stand-in (stubs/server): launches the manifest's launcher activity, with the dialog it shows, and leaves
 * target/launch/screen.png and target/launch/views.txt. Not matched by surefire's default
 * includes, so run it by name: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
  @Test
  public void launch() throws Exception {
    StandIns.start();
    Context context = RuntimeEnvironment.getApplication();
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(context.getPackageName());
    // The launcher activity is looked up from the manifest by its MAIN/LAUNCHER intent, not named
    // in the test.
    ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
    Class<? extends Activity> cls =
        Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
    main.setClassName(context, cls.getName());
    // setup() drives the activity through create, start and resume. Closing the controller in
    // try-with-resources tears it down afterwards.
    try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, main).setup()) {
      // This advances two seconds of main-looper time, so delayed posts and the activity's queued
      // work run before the capture.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
      View root = controller.get().getWindow().getDecorView();
      // This may be null, or a dialog already dismissed, hence the isShowing checks below.
      Dialog dialog = ShadowDialog.getLatestDialog();
      File dir = new File("target/launch");
      dir.mkdirs();
      // The bitmap takes the decor view's laid-out size, so this relies on the window having been
      // measured and laid out above.
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      root.draw(canvas);
      if (dialog != null && dialog.isShowing()) {
        View top = dialog.getWindow().getDecorView();
        // The dialog window is drawn centred over the activity: its top-left corner is shifted by
        // half the size difference on each axis.
        canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
        top.draw(canvas);
      }
      try (OutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      try (PrintWriter out = new PrintWriter(new File(dir, "views.txt"), "UTF-8")) {
        dump(root, "", out);
        if (dialog != null && dialog.isShowing()) {
          dump(dialog.getWindow().getDecorView(), "", out);
        }
      }
      System.out.println("launched " + cls.getName() + " -> " + dir.getAbsolutePath() + "/{screen.png,views.txt}");
    }
  }

  private static String idName(View v) {
    int id = v.getId();
    // Ids whose top byte is zero are not resource ids, for example those from
    // View.generateViewId(), and are printed in hex. Resource ids such as 0x7f0a0123 carry a
    // nonzero package byte and are resolved to their entry name.
    return (id >>> 24) == 0 ? Integer.toHexString(id) // View.generateViewId()
        : v.getResources().getResourceEntryName(id);
  }

  private static void dump(View v, String indent, PrintWriter out) {
    String id = v.getId() == View.NO_ID ? "" : " id/" + idName(v);
    String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
    // Each line gives the class, then the id, then the left,top position and width x height, then
    // a not-visible mark, then the quoted text. Children are indented two more spaces than their
    // parent.
    out.println(indent + v.getClass().getName() + id + " [" + v.getLeft() + "," + v.getTop() + " "
        + v.getWidth() + "x" + v.getHeight() + "]" + (v.getVisibility() == View.VISIBLE ? "" : " (not visible)") + text);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        dump(g.getChildAt(i), indent + "  ", out);
      }
    }
  }
}
