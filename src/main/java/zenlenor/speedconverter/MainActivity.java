/*
 * Speed converter screen where six EditTexts, one per unit, share one Converter. Editing a field
 * records its unit in selectedUnit through a TextWatcher. When that field loses focus, convertFrom
 * parses its text, the Converter recomputes every unit, and updateFields writes all six back and
 * resets selectedUnit to Unknown. The Convert button and a tap on the table clear focus, which
 * starts that conversion, and Clear zeroes everything; each of the three also calls showAd.
 * setupAds queues a banner request and a delayed interstitial request, and onDestroy removes both
 * if they are still pending.
 */
package zenlenor.speedconverter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;

import com.google.android.gms.ads.AdView;
import com.zenlenor.speedconverter.R;

import zenlenor.speedconverter.util.AppLog;
import zenlenor.speedconverter.util.Converter;
import zenlenor.speedconverter.util.InterstitialAdManager;
import zenlenor.speedconverter.util.KeyboardHelper;
import zenlenor.speedconverter.util.SpeedUnit;

public class MainActivity extends BaseActivity {

    String TAG = "MainActivity";
    Context context;
    Converter converter;
    /** Edittext for speed in mph. */
	EditText mphText;
	/** Editext for speed in feet per second. */
	EditText fpsText;
	/** Edittext for speed in kilometer per hour. */
	EditText kphText;
	/** Edittext for speed in meter per second. */
	EditText mpsText;
	/** Edittext for speed in knots. */
	EditText knotsText;
	/** Edittext for speed in mach. */
    EditText machText;

	/** Keeps track of which unit did user selected. */
	SpeedUnit selectedUnit;
	private AdView adView;
    InterstitialAdManager adManager;
    /**
     * Both handlers are created in onCreate, so their tasks run on the main thread; onDestroy
     * removes both.
     */
    Handler showAdHandler;
    Handler loadAdHandler;

    private void resetSelectedUnit(){
		// While the unit is Unknown, no focus listener matches, so losing focus converts nothing
		// until the user edits a field again.
		selectedUnit = SpeedUnit.Unknown;
	}
	/* Updates value of all speed fields */
	private void updateFields(){
		// Each setText fires that field's TextWatcher, which overwrites selectedUnit. The reset
		// must come after all six writes so that these updates made by code don't count as a user
		// edit.
		mphText.setText(converter.getMphText());
		fpsText.setText(converter.getFeetPerSecondText());
		kphText.setText(converter.getKphText());
		mpsText.setText(converter.getMpsText());
		knotsText.setText(converter.getKnotsText());
        machText.setText(converter.getMachText());
		resetSelectedUnit();
	}
	/* Clears value of all speed fields */
	private void clearFields(){
        // This writes a whole-number zero into every field, mach included. As in updateFields, the
        // watchers fire, and the final reset undoes the unit they leave behind.
        mphText.setText(converter.formatWhole(0));
        fpsText.setText(converter.formatWhole(0));
        kphText.setText(converter.formatWhole(0));
        mpsText.setText(converter.formatWhole(0));
        knotsText.setText(converter.formatWhole(0));
        machText.setText(converter.formatWhole(0));
		resetSelectedUnit();

	}

    private void setupAds() {
        adView = this.findViewById(R.id.adView);
        adManager = new InterstitialAdManager(this.context, true);
        showAdHandler = new Handler();
        // post queues the banner request instead of running it now, so it runs after onCreate has
        // returned.
        showAdHandler.post(showAdTask);
        loadAdHandler = new Handler();
        // ad_delay is read as milliseconds. Text that isn't a whole number makes parseLong throw
        // out of onCreate.
        loadAdHandler.postDelayed(loadAdTask,Long.parseLong(getString(R.string.ad_delay)));
    }

    public void convertFrom(EditText speedText) {
        String SpeedText = String.valueOf(speedText.getText());
        // selectedUnit, not the EditText passed in, picks the formula, so callers pass the field
        // that matches it. Unparsable or empty text becomes 0.0 in parseInput and convert still
        // returns true, so the fields show zeros. The toast appears only when convert catches an
        // exception.
        if(converter.convert(SpeedText, selectedUnit)){
            updateFields();
        }
        else
            AppLog.showToast(context, "Entered value could not be converted.");
    }

	Runnable loadAdTask = new Runnable() {
        @Override
        public void run() {
            // This runs once, after the ad_delay wait. requestInterstitial starts the load and
            // attaches the failure-logging listener.
            adManager.requestInterstitial();
        }
    };
    Runnable showAdTask = new Runnable() {
        @Override
        public void run() {
            adManager.requestBanner(adView);
        }
    };

    public void clearFocusAndHideKeyboard() {
        // Clearing focus is what fires the focus listeners below, so a pending edit is converted
        // here. The catch logs any exception instead of letting it escape the click handlers that
        // call this.
        try{
            KeyboardHelper.hideKeyboard(this);
            mphText.clearFocus();
            fpsText.clearFocus();
            kphText.clearFocus();
            mpsText.clearFocus();
            knotsText.clearFocus();
            machText.clearFocus();
        }catch (Exception ex){
            AppLog.logError(TAG, ex);
        }
    }

    /* On click listener for convert button. */
    public void OnClickConvert(View v) {
        // Conversion happens as a side effect of the clearFocus calls; nothing here calls
        // convertFrom directly.
        clearFocusAndHideKeyboard();
        adManager.showAd();
    }

    /* On click listener for clear button. */
    public void onClickClear(View v){
        // The Converter is reset first. clearFields then shows zero in all six fields and leaves
        // selectedUnit at Unknown, so the next focus loss converts nothing.
        converter.reset();
        adManager.showAd();
        clearFields();
    }

 	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main1);
        // This must be set before setupAds, which passes it to InterstitialAdManager; convertFrom
        // also uses it for its toast.
        context = this;
        converter = new Converter();

		mphText = findViewById(R.id.mphText);
		fpsText = findViewById(R.id.fpsText);
		kphText = findViewById(R.id.kphText);
		mpsText = findViewById(R.id.mpsText);
		knotsText = findViewById(R.id.knText);
        machText = findViewById(R.id.machtext);
		//place cursor to end of text
		mphText.setSelection(mphText.getText().length());
        TableLayout tablelayout = findViewById(R.id.rlayout);
        // A tap on the table background clears focus, which converts a pending edit, and then
        // moves the mph cursor back to the end of its text.
        tablelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocusAndHideKeyboard();
                adManager.showAd();
                mphText.setSelection(mphText.getText().length());
            }
        });
		// Any change, typed or set by code, marks mph as the unit to convert from. The five
		// watchers below do the same for their own units.
		mphText.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) { }
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override
			public void afterTextChanged(Editable s) { selectedUnit = SpeedUnit.milesPerHourTextChanged; }
		});
		
		fpsText.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) { }
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override
			public void afterTextChanged(Editable s) {  selectedUnit = SpeedUnit.feetPerSecondTextChanged; }
        });

		kphText.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) { }
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override
			public void afterTextChanged(Editable s) {selectedUnit = SpeedUnit.kiloMeterPHTextChanged;}
        });

		mpsText.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) { }
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override
			public void afterTextChanged(Editable s) {  selectedUnit = SpeedUnit.meterPerSecondTextChanged; }
		});

		knotsText.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) { }
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override
			public void afterTextChanged(Editable s) {  selectedUnit = SpeedUnit.knotsTextChanged; }
		});

        machText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) {  selectedUnit = SpeedUnit.machTextChanged; }
        });

		mphText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// This converts only if mph was the last field changed. For example, typing 60
				// into mph and tapping the table sets kph to 60 × 1.60934, shown as "96.56040".
				// The other five focus listeners follow the same rule.
				if(!hasFocus)
					if(selectedUnit == SpeedUnit.milesPerHourTextChanged)
						convertFrom(mphText);
			}
		});

		fpsText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus)
					if(selectedUnit == SpeedUnit.feetPerSecondTextChanged)
						convertFrom(fpsText);
			}
		});

		kphText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus)
					if(selectedUnit == SpeedUnit.kiloMeterPHTextChanged)
						convertFrom(kphText);
			}
		});

		mpsText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus)
					if(selectedUnit == SpeedUnit.meterPerSecondTextChanged)
						convertFrom(mpsText);
			}
		});

		knotsText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus)
					if(selectedUnit == SpeedUnit.knotsTextChanged)
						convertFrom(knotsText);
			}
		});

        machText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus)
                    if(selectedUnit == SpeedUnit.machTextChanged)
                        convertFrom(machText);
            }
        });

        // adManager is created here, at the end of onCreate. The click handlers and the ad tasks
        // that use it depend on this having run.
        setupAds();
	}

    @Override
    protected void onDestroy() {
        // Removing the pending tasks stops a delayed interstitial request from running after the
        // activity is destroyed.
        showAdHandler.removeCallbacks(showAdTask);
        loadAdHandler.removeCallbacks(loadAdTask);
        super.onDestroy();
    }
}
