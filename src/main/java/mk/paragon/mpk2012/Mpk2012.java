package mk.paragon.mpk2012;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;

/**
 * MPK 2012 Class.
 */
public class Mpk2012 extends Activity {

    /**
     * Sets day month year
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    private int mMonthTmp;

    /**
     * Current day in numbers [1-7]
     */
    private int dNumber;

    /**
     * Current day converted to string in Macedonian [dNameDisplay()]
     */
    private String dName;

    /**
     * Id of the date picker dialog
     */
    static final int DATE_DIALOG = 0;

    /**
     * Holiday data of the shown date
     */
    Cursor cr1;

    /**
     * View Items
     */
    TextView tv1;
    // date

    TextView tv2;
    // holiday title

    TextView tv3;
    // day name

    private DatePickerDialog.OnDateSetListener chDateListener;

    /**
     * Choses day
     *
     * @param dayOfWeek
     * @see <a href="#onCreate(android.os.Bundle)">onCreate method</a>
     */
    private void dNameDisplay(int dayOfWeek) {
        // Follows Calendar.DAY_OF_WEEK numbering, where 1 is Sunday (недела). Any other value
        // leaves dName as it was.
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                dName = "недела";
                break;
            case Calendar.MONDAY:
                dName = "понеделник";
                break;
            case Calendar.TUESDAY:
                dName = "вторник";
                break;
            case Calendar.WEDNESDAY:
                dName = "среда";
                break;
            case Calendar.THURSDAY:
                dName = "четврток";
                break;
            case Calendar.FRIDAY:
                dName = "петок";
                break;
            case Calendar.SATURDAY:
                dName = "сабота";
                break;
        }
        tv3.setText(dName);
    }

    /**
     * Display date
     *
     * @see <a href="#onCreate(android.os.Bundle)">onCreate method</a>
     */
    private void dateDisplay() {
        // Shown as day.month.year with a trailing space, e.g. 5 March 2013 gives "5.3.2013 ".
        tv1.setText(new StringBuilder()
                        // Month is 0 based so add 1
                        .append(mDay).append(".")
                        .append(mMonth + 1).append(".")
                        .append(mYear).append(" ")
        );
    }

    /**
     * Sets default date for picker
     *
     * @param id
     * @see <a href="#onCreate(android.os.Bundle)">onCreate method</a>
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        // The picker opens at mYear/mMonth/mDay. mMonth stays 0-based, as DatePickerDialog
        // expects.
        switch (id) {
            case DATE_DIALOG:
                return new DatePickerDialog(this,
                        chDateListener,
                        mYear, mMonth, mDay);
        }
        // Unknown ids create no dialog.
        return null;
    }

    /**
     * Display holidays
     *
     * @see <a href="#onCreate(android.os.Bundle)">onCreate method</a>
     */
    private void holidayDisplay() {

        // connect with dbadapter
        DBAdapter db = new DBAdapter(this);
        db.open();

        // The query uses a 1-based month and unpadded decimal strings, e.g. 5 March gives "5" and
        // "3". Only column 1 of the first row is shown.
        mMonthTmp = mMonth + 1;

        // get holiday data
        // params: Day & Month
        cr1 = db.getMpkData(Integer.toString(mDay), Integer.toString(mMonthTmp));

        // check if day have holiday data
        if (cr1.moveToFirst()) {
            // if yes- set data
            tv2.setText(cr1.getString(1));
        } else {
            // if no- set nothing && notify user
            tv2.setText("");
            // The title is cleared first, so the previous date's title does not stay on screen.
            Toast.makeText(getBaseContext(),
                    "Не постојат податоци за избраниот датум.",
                    Toast.LENGTH_SHORT).show();
        }
        cr1.close();
        db.close();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // InitViews
        tv1 = (TextView) findViewById(R.id.selected_date);
        tv2 = (TextView) findViewById(R.id.day_title);
        tv3 = (TextView) findViewById(R.id.day_name);

        // get the current date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based (January is 0). The +1 is added only when displaying or
        // querying.
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        dNumber = c.get(Calendar.DAY_OF_WEEK);

        // The views must be looked up before this call, because the display methods write to tv1,
        // tv2 and tv3.
        dateDisplay();
        dNameDisplay(dNumber);
        holidayDisplay();
    }

    // MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returns true for every item, including ids not listed here.
        switch (item.getItemId()) {
            case R.id.new_day:
                Intent i = new Intent(
                        Mpk2012.this,
                        NewDay.class);
                startActivity(i);
                break;
            case R.id.find_day:
                Intent j = new Intent(
                        Mpk2012.this,
                        FindDay.class);
                startActivity(j);
                break;
        }
        return true;
    }

}
