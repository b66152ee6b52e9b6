/*
 * Exercises the app's screens under Robolectric. It checks the main screen's date, weekday and
 * holiday view, the two menu entries and the activities they start, picking a date in NewDay's
 * dialog, searching from FindDay into ListDay, and the Latin-to-Cyrillic conversion. Each test
 * builds its own activities, and the shared helpers text and pick read views by id. Expected
 * values depend on the rows stored in the holiday table.
 */
package mk.paragon.mpk2012;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Mpk2012Test {

    private static final String NO_DATA = "Не постојат податоци за избраниот датум.";
    /**
     * Indexed by DAY_OF_WEEK - 1; Calendar.SUNDAY is 1, so index 0 is Sunday.
     */
    private static final String[] WEEKDAYS =
            { "недела", "понеделник", "вторник", "среда", "четврток", "петок", "сабота" };

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void mainScreenShowsTodayAndItsHolidayOrTheNotice() {
        Mpk2012 main = Robolectric.buildActivity(Mpk2012.class).setup().get();
        View screen = main.getWindow().getDecorView();
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. Day and month are not zero-padded, and the
        // expected text ends with a space.
        assertEquals(c.get(Calendar.DAY_OF_MONTH) + "." + (c.get(Calendar.MONTH) + 1) + "."
                + c.get(Calendar.YEAR) + " ", text(screen, R.id.selected_date));
        assertEquals(WEEKDAYS[c.get(Calendar.DAY_OF_WEEK) - 1], text(screen, R.id.day_name));
        // A toast during startup marks a date with no holiday, in which case the title view must
        // be empty. Otherwise the title must hold some text.
        if (ShadowToast.getTextOfLatestToast() == null) {
            assertTrue(text(screen, R.id.day_title).length() > 0);
        } else {
            assertEquals(NO_DATA, ShadowToast.getTextOfLatestToast());
            assertEquals("", text(screen, R.id.day_title));
        }
    }

    @Test
    public void menuOpensNewDayAndFindDay() {
        Mpk2012 main = Robolectric.buildActivity(Mpk2012.class).setup().get();
        // The PopupMenu only supplies an empty Menu that onCreateOptionsMenu can inflate into.
        Menu menu = new PopupMenu(main, main.getWindow().getDecorView()).getMenu();
        assertTrue(main.onCreateOptionsMenu(menu));
        assertEquals(2, menu.size());

        assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.new_day)));
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // intent started by find_day.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewDay.class.getName(), next.getComponent().getClassName());
        // Building the target activity from the captured intent shows that it starts and inflates
        // its own layout.
        assertNotNull(Robolectric.buildActivity(NewDay.class, next).setup().get()
                .findViewById(R.id.btn_chdate));

        assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.find_day)));
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(FindDay.class.getName(), next.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(FindDay.class, next).setup().get()
                .findViewById(R.id.btn_find));
    }

    /** Picks a date in NewDay's dialog and returns NewDay's screen. */
    private static View pick(int year, int month, int day) {
        NewDay newDay = Robolectric.buildActivity(NewDay.class).setup().get();
        newDay.findViewById(R.id.btn_chdate).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, as in Calendar.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work posted to the main looper by the click so the views are updated before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        return newDay.getWindow().getDecorView();
    }

    @Test
    public void pickingADayShowsItIn2013WithItsHoliday() {
        // The dialog's year is ignored: the expected date carries the table's fixed year, and the
        // expected weekday matches that year, not the year picked.
        View screen = pick(2020, Calendar.MAY, 5);
        assertEquals("5.5.2013 ", text(screen, R.id.selected_date));
        assertEquals("недела", text(screen, R.id.day_name));
        assertEquals("Велигден", text(screen, R.id.day_title));
    }

    @Test
    public void pickingADayWithoutHolidayClearsTheTitleAndTellsSo() {
        // A date with no row, so the title is cleared and the notice toast is shown.
        View screen = pick(2013, Calendar.MARCH, 10);
        assertEquals("10.3.2013 ", text(screen, R.id.selected_date));
        assertEquals("недела", text(screen, R.id.day_name));
        assertEquals("", text(screen, R.id.day_title));
        assertEquals(NO_DATA, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void findingLatinTextListsTheMatchingHolidays() {
        FindDay find = Robolectric.buildActivity(FindDay.class).setup().get();
        ((EditText) find.findViewById(R.id.find_day)).setText("Bogo");
        find.findViewById(R.id.btn_find).performClick();
        Intent next = shadowOf(find).getNextStartedActivity();
        assertEquals(ListDay.class.getName(), next.getComponent().getClassName());

        ListDay list = Robolectric.buildActivity(ListDay.class, next).setup().get();
        ListAdapter adapter = list.getListAdapter();
        // Seven stored titles contain the converted fragment. Position 1 is the second match in
        // _id order.
        assertEquals(7, adapter.getCount());
        View row = adapter.getView(1, null, list.getListView());
        assertEquals("19", text(row, R.id.txtDay));
        assertEquals("1", text(row, R.id.txtMonth));
        assertEquals("Богојавление - Водици", text(row, R.id.txtTitle));
    }

    @Test
    public void latinConvertsToCyrillicLeavingOtherCharactersAsTheyAre() {
        assertEquals("Петар и Павле", FindDay.ConvertLtoC("Petar i Pavle"));
        // Shows q, w, x and y mapping to љ, њ, џ and ѕ in both cases, while the space and the
        // period pass through unchanged.
        assertEquals("љњџѕ ЉЊЏЅ.", FindDay.ConvertLtoC("qwxy QWXY."));
    }
}
