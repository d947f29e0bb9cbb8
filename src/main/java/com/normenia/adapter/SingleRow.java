/*
 * Holds a name with forenoon and afternoon values as plain package-private fields.
 */
package com.normenia.adapter;

class SingleRow {
	
	String Names; 
	String fn;
	String an;
	
	SingleRow(String Names, String fn, String an) {
		this.Names = Names;
		this.fn=fn;
		this.an=an;
	}
}
