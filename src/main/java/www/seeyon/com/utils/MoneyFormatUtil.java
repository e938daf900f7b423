/*
 * Rounds a number to at most two decimals with the default locale's currency formatter, strips the
 * currency symbol, and returns the text or parses it back to a number. Each overload assumes the
 * symbol is the first character of the formatted text for positive values, and the second, after
 * the minus sign, for negative ones. Zero skips the formatter and gives "0.00".
 */
package www.seeyon.com.utils;

import java.text.NumberFormat;

public class MoneyFormatUtil {
	
	private static final String ZERO_TEXT = "0.00";
	private static final int ZERO_VALUE = 0;
	
	public static double format(double doubleValue){
		String newText = "";
		NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
		numberFormat.setMaximumFractionDigits(2);
		// Grouping stays off because Double.parseDouble cannot read a separator such as the comma
		// in "1,234.5".
		numberFormat.setGroupingUsed(false);
		if(doubleValue > ZERO_VALUE){
			newText = numberFormat.format(doubleValue).substring(1);
		}else{
			if(doubleValue == ZERO_VALUE){
				newText = ZERO_TEXT;
			}else{
				// Keeps character 0, the sign, and drops character 1, so text shaped like
				// "-$12.30" becomes "-12.30".
				newText = numberFormat.format(doubleValue).substring(0, 1) + numberFormat.format(doubleValue).substring(2);
			}
		}
		return Double.parseDouble(newText);
	}
	
	public static String format(double doubleValue,boolean isGrouping){
		String newText = "";
		NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
		numberFormat.setMaximumFractionDigits(2);
		// With isGrouping true the text may hold separators, so this overload returns it as text
		// and never parses it.
		numberFormat.setGroupingUsed(isGrouping);
		if(doubleValue > ZERO_VALUE){
			newText = numberFormat.format(doubleValue).substring(1);
		}else{
			if(doubleValue == ZERO_VALUE){
				newText = ZERO_TEXT;
			}else{
				newText = numberFormat.format(doubleValue).substring(0, 1) + numberFormat.format(doubleValue).substring(2);
			}
		}
		return newText;
	}
	
	public static float format(float floatValue){
		String newText = "";
		NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
		numberFormat.setMaximumFractionDigits(2);
		numberFormat.setGroupingUsed(false);
		if(floatValue > ZERO_VALUE){
			newText = numberFormat.format(floatValue).substring(1);
		}else{
			if(floatValue == ZERO_VALUE){
				newText = ZERO_TEXT;
			}else{
				newText = numberFormat.format(floatValue).substring(0, 1) + numberFormat.format(floatValue).substring(2);
			}
		}
		return Float.parseFloat(newText);
	}
	
	public static String format(float floatValue,boolean isGrouping){
		String newText = "";
		NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
		numberFormat.setMaximumFractionDigits(2);
		numberFormat.setGroupingUsed(isGrouping);
		if(floatValue > ZERO_VALUE){
			newText = numberFormat.format(floatValue).substring(1);
		}else{
			if(floatValue == ZERO_VALUE){
				newText = ZERO_TEXT;
			}else{
				newText = numberFormat.format(floatValue).substring(0, 1) + numberFormat.format(floatValue).substring(2);
			}
		}
		return newText;
	}

}
