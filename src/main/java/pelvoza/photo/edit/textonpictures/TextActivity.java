/*
 * Collects a text and its style for the editor and returns them as the activity result. onCreate
 * loads every asset font into fontTypefaces and wires the text input, the two seek bars, the font
 * list and the done button. The text watcher and the seek-bar callbacks keep previewView, textSize
 * and textColor current, while FontPickerListener stores the chosen font through setTypeface.
 * onClick maps that Typeface back to its asset name by its index in fontTypefaces, so the two
 * arrays must stay in the same order.
 */
package pelvoza.photo.edit.textonpictures;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Arrays;

import unnamed.FontPickerListener;

/**
 * Takes a text, a font, a size and a colour, and hands them back to the editor as the extras
 * "text", "typeface" (the font's asset name, none for the default font), "textsize" and
 * "textcolor".
 */
public class TextActivity extends Activity implements TextWatcher,
		SeekBar.OnSeekBarChangeListener, View.OnClickListener {
	/* The asset fonts, in the order of FontPickerListener's positions. */
	private static final String[] FONT_ASSETS = { "Creator_Campotype_smcp.otf",
			"Gangnam.ttf", "GREEB___.ttf", "ITCEDSCR.TTF", "Little Snorlax.ttf",
			"Miss Smarty Pants Skinny.ttf", "Miss Smarty Pants.ttf",
			"POSTOFFICE.ttf", "riesling.ttf",
			"SouthernAire_Personal_Use_Only.ttf" };
	/* The smallest text size, in sp; the size bar adds its progress to it. */
	private static final int MIN_TEXT_SIZE = 10;
	/**
	 * Filled slot by slot in onCreate, so every entry is null before then.
	 */
	private Typeface[] fontTypefaces = new Typeface[FONT_ASSETS.length];
	/**
	 * Stays null until a font is picked, and onClick turns that into a null "typeface" extra.
	 */
	private Typeface selectedTypeface;
	/**
	 * In sp; with MIN_TEXT_SIZE 10 the size bar starts at progress 20.
	 */
	private float textSize = 30;
	/**
	 * Kept until the colour bar first moves, because the bar's starting position is never turned
	 * into a colour.
	 */
	private int textColor = Color.BLACK;
	private EditText textInput;
	private TextView previewView;
	private SeekBar sizeBar, colorBar;

	public static void setTypeface(TextActivity activity, Typeface typeface) {
		activity.selectedTypeface = typeface;
	}

	public static Typeface[] getFontTypefaces(TextActivity activity) {
		return activity.fontTypefaces;
	}

	public static TextView getPreviewView(TextActivity activity) {
		return activity.previewView;
	}

	public static float getTextSize(TextActivity activity) {
		return activity.textSize;
	}

	public static Typeface getSelectedTypeface(TextActivity activity) {
		return activity.selectedTypeface;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.text);
		for (int i = 0; i < FONT_ASSETS.length; i++) {
			fontTypefaces[i] = Typeface.createFromAsset(getAssets(), FONT_ASSETS[i]);
		}
		textInput = (EditText) findViewById(R.id.textInput);
		textInput.addTextChangedListener(this);
		previewView = (TextView) findViewById(R.id.preview);
		previewView.setTextSize(textSize);
		previewView.setTextColor(textColor);
		sizeBar = (SeekBar) findViewById(R.id.sizeBar);
		// This runs before the listener is attached, so setting the start value does not reach
		// onProgressChanged.
		sizeBar.setProgress((int) textSize - MIN_TEXT_SIZE);
		sizeBar.setOnSeekBarChangeListener(this);
		colorBar = (SeekBar) findViewById(R.id.colorBar);
		colorBar.setOnSeekBarChangeListener(this);
		ListView fontList = (ListView) findViewById(R.id.fontList);
		fontList.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, FONT_ASSETS));
		fontList.setOnItemClickListener(new FontPickerListener(this));
		findViewById(R.id.done).setOnClickListener(this);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (seekBar == sizeBar) {
			// Progress 25, for example, gives 35 sp; the largest size depends on the bar's maximum
			// from the layout.
			textSize = MIN_TEXT_SIZE + progress;
			previewView.setTextSize(textSize);
		} else {
			// The colour bar runs round the hue circle, 0 to 360 degrees.
			textColor = Color.HSVToColor(new float[] { progress, 1f, 0.9f });
			previewView.setTextColor(textColor);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		previewView.setText(s);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	/* The done button: returns the text and its style to the editor. */
	@Override
	public void onClick(View v) {
		// indexOf compares with equals, so a null or unknown typeface gives -1. Every slot is
		// filled in onCreate, so a null selection never matches a slot.
		int font = Arrays.asList(fontTypefaces).indexOf(selectedTypeface);
		Intent result = new Intent();
		result.putExtra("text", textInput.getText().toString());
		// An index of -1 sends null, which stands for the default font.
		result.putExtra("typeface", font < 0 ? null : FONT_ASSETS[font]);
		// The size goes as a float and the colour as an int, so the reader must use the matching
		// getters.
		result.putExtra("textsize", textSize);
		result.putExtra("textcolor", textColor);
		setResult(RESULT_OK, result);
		finish();
	}
}
