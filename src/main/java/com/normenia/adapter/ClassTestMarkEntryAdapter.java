/*
 * Binds each test entry to a row that shows the student name, an editable mark and "/max". Marks
 * typed into the field are clamped to the item's maximum while typing. When the field loses focus,
 * its text is written back into the item's marks, so the backing list ends up holding the edited
 * marks. ViewHolder caches the row's views and its current text watcher so that getView can detach
 * the watcher when the row is reused.
 */
package com.normenia.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.normenia.data.ClassTestData;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

public class ClassTestMarkEntryAdapter extends ArrayAdapter<ClassTestData> {

	Context context;
	
	/**
	 * Same list the base adapter reads through getItem; the focus listener writes marks into it by
	 * index.
	 */
	ArrayList<ClassTestData> testLists;
	
	
	public ClassTestMarkEntryAdapter(Context context,
			ArrayList<ClassTestData> testLists) {
		super(context,0,testLists);
		
		this.context = context;
		this.testLists = testLists;
	}
	
	static class ViewHolder {
		private TextView tvExamName;
		private EditText etExamMarks;
		private TextView tvMaxMarks;
		/**
		 * Watcher attached for the position last bound to this row, kept so the next bind can
		 * remove it.
		 */
		private TextWatcher marksWatcher;
		 

	}
	
	/**
	 * Rows are recycled, so every bind removes the watcher left by the earlier position before
	 * adding the one for the current position.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.single_row_enter_marks,
					parent, false);
			holder = new ViewHolder();
			holder.tvExamName = (TextView) convertView.findViewById(R.id.tvExamName);
			holder.etExamMarks = (EditText) convertView.findViewById(R.id.etExamMarks);
			holder.tvMaxMarks = (TextView)convertView.findViewById(R.id.tvMaxMarks);
		
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		
		
		
		ClassTestData obj = getItem(position);
		
		
		holder.tvExamName.setText(obj.getStudent_names());
		holder.tvMaxMarks.setText("/"+obj.getMax_marks());
		if (holder.marksWatcher != null) {
			holder.etExamMarks.removeTextChangedListener(holder.marksWatcher);
		}
		// The stored mark is loaded while no watcher is attached (removed above, the new one added
		// below), so loading is not clamped or parsed as typing.
		holder.etExamMarks.setText(obj.getMarks());
		holder.etExamMarks.addTextChangedListener(holder.marksWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {
         
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after){
           
        }

        public void afterTextChanged(Editable edit){
        	// Clamp the entered mark to the maximum mark
        	if(!edit.toString().equals("")){
        	try{
        		double mark = Double.parseDouble(edit.toString());
        		
        		ClassTestData obj = getItem(position);
        		double max_mark  =Double.parseDouble(obj.getMax_marks());
        		
        		if(mark > max_mark){
        			// Example: max "50" and typed "75" give mark 75 > 50, so the text becomes
        			// "50.0"; this replace fires afterTextChanged again, which finds 50.0 not
        			// above 50 and stops.
        			edit.replace(0,edit.length(),max_mark+"");
        		}
        	}
        	catch(NumberFormatException e){
        		e.printStackTrace();
        	}
        	}
            
        }

});
		
		
		// The row position is kept as the view id so the focus listener can find its item
		holder.etExamMarks.setId( position );
		   holder.etExamMarks.setOnFocusChangeListener( new View.OnFocusChangeListener() {
		     public void onFocusChange( View v, boolean hasFocus ) {
		       if( ! hasFocus ) {
		          final int position = v.getId();
		          final EditText Caption = (EditText) v;
		         
		          // Uses the id set above to pick the list item, and stores the field's whole
		          // current text as its mark.
		          testLists.get(position).setMarks(Caption.getText().toString()); 
		       }
		    }
		 });
		
		
	
		return convertView;
	}
}
