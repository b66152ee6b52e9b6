package mk.paragon.mpk2012;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Find Day Class.
 */
public class FindDay extends Activity {
	
	 /**
	 * Converts latin letters to cyrillic.
	 * 
	 * @param strOld inserted text.
	 * @see <a href="#onCreate(android.os.Bundle)">onCreate method</a>
	 * @return string of cyrillic letters.
	 */
	public static String ConvertLtoC(String strOld) {
		// Empty input returns an empty string. A null argument throws NullPointerException at
		// strOld.length().
		String fromChar, tmpChar = "", newstring = "";
		
		// Matching is case-sensitive. Lower and upper case letters each have their own set of
		// checks below.
		for (int j = 0; j < strOld.length(); j++) {
			fromChar = Character.toString(strOld.charAt(j));
			tmpChar = fromChar;
			// Cyrillic letters with no single Latin counterpart (љ, њ, џ, ѕ) are reached through
			// q, w, x and y.
			if(fromChar.equals("a")) { tmpChar = "\u0430"; }; // а
			if(fromChar.equals("b")) { tmpChar = "\u0431"; }; // б
			if(fromChar.equals("c")) { tmpChar = "\u0446"; }; // ц
			if(fromChar.equals("d")) { tmpChar = "\u0434"; }; // д
			if(fromChar.equals("e")) { tmpChar = "\u0435"; }; // е
			if(fromChar.equals("f")) { tmpChar = "\u0444"; }; // ф
			if(fromChar.equals("g")) { tmpChar = "\u0433"; }; // г
			if(fromChar.equals("h")) { tmpChar = "\u0445"; }; // х
			if(fromChar.equals("i")) { tmpChar = "\u0438"; }; // и
			if(fromChar.equals("j")) { tmpChar = "\u0458"; }; // ј
			if(fromChar.equals("k")) { tmpChar = "\u043a"; }; // к
			if(fromChar.equals("l")) { tmpChar = "\u043b"; }; // л
			if(fromChar.equals("m")) { tmpChar = "\u043c"; }; // м
			if(fromChar.equals("n")) { tmpChar = "\u043d"; }; // н
			if(fromChar.equals("o")) { tmpChar = "\u043e"; }; // о
			if(fromChar.equals("p")) { tmpChar = "\u043f"; }; // п
			if(fromChar.equals("q")) { tmpChar = "\u0459"; }; // љ
			if(fromChar.equals("r")) { tmpChar = "\u0440"; }; // р
			if(fromChar.equals("s")) { tmpChar = "\u0441"; }; // с
			if(fromChar.equals("t")) { tmpChar = "\u0442"; }; // т
			if(fromChar.equals("u")) { tmpChar = "\u0443"; }; // у
			if(fromChar.equals("v")) { tmpChar = "\u0432"; }; // в
			if(fromChar.equals("w")) { tmpChar = "\u045a"; }; // њ
			if(fromChar.equals("x")) { tmpChar = "\u045f"; }; // џ
			if(fromChar.equals("y")) { tmpChar = "\u0455"; }; // ѕ
			if(fromChar.equals("z")) { tmpChar = "\u0437"; }; // з
			
			if(fromChar.equals("A")) { tmpChar = "\u0410"; }; // А
			if(fromChar.equals("B")) { tmpChar = "\u0411"; }; // Б
			if(fromChar.equals("C")) { tmpChar = "\u0426"; }; // Ц
			if(fromChar.equals("D")) { tmpChar = "\u0414"; }; // Д
			if(fromChar.equals("E")) { tmpChar = "\u0415"; }; // Е
			if(fromChar.equals("F")) { tmpChar = "\u0424"; }; // Ф
			if(fromChar.equals("G")) { tmpChar = "\u0413"; }; // Г
			if(fromChar.equals("H")) { tmpChar = "\u0425"; }; // Х
			if(fromChar.equals("I")) { tmpChar = "\u0418"; }; // И
			if(fromChar.equals("J")) { tmpChar = "\u0408"; }; // Ј
			if(fromChar.equals("K")) { tmpChar = "\u041a"; }; // К
			if(fromChar.equals("L")) { tmpChar = "\u041b"; }; // Л
			if(fromChar.equals("M")) { tmpChar = "\u041c"; }; // М
			if(fromChar.equals("N")) { tmpChar = "\u041d"; }; // Н
			if(fromChar.equals("O")) { tmpChar = "\u041e"; }; // О
			if(fromChar.equals("P")) { tmpChar = "\u041f"; }; // П
			if(fromChar.equals("Q")) { tmpChar = "\u0409"; }; // Љ
			if(fromChar.equals("R")) { tmpChar = "\u0420"; }; // Р
			if(fromChar.equals("S")) { tmpChar = "\u0421"; }; // С
			if(fromChar.equals("T")) { tmpChar = "\u0422"; }; // Т
			if(fromChar.equals("U")) { tmpChar = "\u0423"; }; // У
			if(fromChar.equals("V")) { tmpChar = "\u0412"; }; // В
			if(fromChar.equals("W")) { tmpChar = "\u040a"; }; // Њ
			if(fromChar.equals("X")) { tmpChar = "\u040f"; }; // Џ
			if(fromChar.equals("Y")) { tmpChar = "\u0405"; }; // Ѕ
			if(fromChar.equals("Z")) { tmpChar = "\u0417"; }; // З
			
			newstring = newstring + tmpChar;
		}
		return newstring;
	}

/** Called when the activity is first created. */
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.findday);
	
	// fDay Button
	Button fDay = (Button) findViewById(R.id.btn_find);
	// The text is read when the button is clicked, not when the activity is created.
	fDay.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			EditText fText = (EditText) findViewById(R.id.find_day);
			String srchStr = fText.getText().toString();
			// convert latin to cyrillic
			String srchStrNew = ConvertLtoC(srchStr);
						
			Bundle bundle = new Bundle();
			// The key "srchStr" must match the key ListDay reads from its extras.
			bundle.putString("srchStr", srchStrNew);
			Intent i = new Intent(FindDay.this, ListDay.class);
			i.putExtras(bundle);
			startActivity(i);
		}
	});
}
}
