package mk.paragon.mpk2012;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;

/**
 * New Day Class.
 */
public class NewDay extends Activity implements View.OnClickListener {

    /**
     * The only year the calendar covers. When the device year differs, the date is not shown at
     * start.
     */
    private int cYear=2013;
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
     * Holiday data of the selected date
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

    /**
     * Date picker listener
     */
    private DatePickerDialog.OnDateSetListener chDateListener;

    /**
     * Choses day
     *
     * @param dayOfWeek
     * @see <a href="#onCreate(android.os.Bundle)">onCreate method</a>
     */
    private void dNameDisplay(int dayOfWeek) {
        // Same numbering as Calendar.DAY_OF_WEEK: 1 is Sunday (недела). Other values keep the
        // previous dName.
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
        // Month is stored 0-based, so 0 (January) is shown as 1.
        tv1.setText(new StringBuilder()
                        // Month is 0 based so add 1
                        .append(mDay).append(".")
                        .append(mMonth + 1).append(".")
                        .append(mYear).append(" ")
        );
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Sets default date for picker
     *
     * @param id
     * @see <a href="#onCreate(android.os.Bundle)">onCreate method</a>
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_DIALOG:
                // showDialog calls this only the first time. Later calls reuse the same dialog,
                // which keeps the date it last showed.
                return new DatePickerDialog(this,
                        chDateListener,
                        mYear, mMonth, mDay);
        }
        return null;
    }

    /**
     * Shows selected date holiday(s)
     *
     * @see <a href="#onCreate(android.os.Bundle)">onCreate method</a>
     */
    private void holidayDisplay() {

        // connect with dbadapter
        DBAdapter db = new DBAdapter(this);
        db.open();

        // The query uses a 1-based month and unpadded decimal strings, e.g. 1 May gives "1" and
        // "5".
        mMonthTmp = mMonth + 1;

        cr1 = db.getMpkData(Integer.toString(mDay), Integer.toString(mMonthTmp));

        // if day in db- display data
        if (cr1.moveToFirst()) {
            tv2.setText(cr1.getString(1));
        }
        // else- SAY NO DATA
        else {
            tv2.setText("");

            // An empty cursor clears tv2 before the notice, so no stale title remains.
            Toast.makeText(getBaseContext(),
                    "Не постојат податоци за избраниот датум.",
                    Toast.LENGTH_SHORT).show();
        }
        cr1.close();
        db.close();
    }

    /**
     * New Day onCreate
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.newday);

        tv1 = (TextView) findViewById(R.id.selected_date);

        tv2 = (TextView) findViewById(R.id.day_title);
        tv3 = (TextView) findViewById(R.id.day_name);

        // get the current date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        dNumber = c.get(Calendar.DAY_OF_WEEK);

        // btn_chdate => showDialog => DatePicker
        Button btnChDate = (Button) findViewById(R.id.btn_chdate);
        btnChDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(DATE_DIALOG);
            }
        });

        // display the current date
        if (cYear != mYear) {
            // In this branch tv3 stays empty and tv1 holds the notice until a date is picked.
            tv1.setText("Македонскиот православен календар е за 2013 година.");
        } else {
            // No holiday lookup happens at start. tv2 is filled only after a date is picked.
            dateDisplay();
            dNameDisplay(dNumber);
        }

        // This must be assigned before the first showDialog, because onCreateDialog passes
        // chDateListener when the dialog is built. Clicks arrive only after onCreate returns, so
        // the order holds.
        chDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // 2013 trick
                mYear = cYear;
                // The year from the picker is replaced by 2013, so the weekday and display follow
                // 2013. For example, picking 1 May 2020 shows 1.5.2013 and среда.
                mMonth = monthOfYear;
                mDay = dayOfMonth;

                // Calendar recomputes fields only on get, so setting the month while the old day
                // is 31 does not roll the date over before the day is set.
                c.set(Calendar.YEAR, mYear);
                c.set(Calendar.MONTH, mMonth);
                c.set(Calendar.DAY_OF_MONTH, mDay);
                // Reuses the Calendar captured from onCreate. DAY_OF_WEEK is read only after all
                // three fields are set.
                dNumber = c.get(Calendar.DAY_OF_WEEK);

                // view modification
                dateDisplay();
                dNameDisplay(dNumber);
                holidayDisplay();
            }
        };
    }
    }
