/*
 * Saves and loads a whole list of serializable objects to one file with Java object serialization.
 * readList treats a missing or empty file as an empty list and writes that list back. writeList
 * replaces the file's content, and reset leaves an empty file. I/O failures are reported in an
 * error dialog instead of being thrown.
 */
package oop13.space.utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class ListIOManager<X> {

	/**
	 * Set at construction; every method works on this file.
	 */
	private File f = null;

	public ListIOManager(File file) {
		f = file;
	}

	/**
	 * Returns true once the list is written and false after a failure; FileOutputStream truncates
	 * the old content first, and an element that is not serializable causes an IOException.
	 */
	public boolean writeList(List<X> list) {
		// Both streams are closed on leaving the try, also when a write throws.
		try (FileOutputStream file = new FileOutputStream(f);
				ObjectOutputStream out = new ObjectOutputStream(file)) {
			out.writeObject(list);
			return true;
		} catch (FileNotFoundException e) {
			JOptionPane.showMessageDialog(null, GameStrings.FILE_NOT_FOUND_ERROR, GameStrings.ERROR, JOptionPane.ERROR_MESSAGE);
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, GameStrings.IO_ERROR, GameStrings.ERROR, JOptionPane.ERROR_MESSAGE);
		}
		return false;
	}

	/**
	 * The cast is unchecked: element types are not verified when reading, so a file holding
	 * another kind of list fails only later, with ClassCastException where an element is used.
	 */
	@SuppressWarnings("unchecked")
	public List<X> readList() {

		// Stays null if reading fails; otherwise it becomes the stored list, or an empty list for
		// a missing or zero-length file.
		List<X> list = null;

		if (f.exists() && f.length() != 0) {
			// Both streams are closed on leaving the try, also when the file is damaged.
			try (FileInputStream file = new FileInputStream(f);
					ObjectInputStream in = new ObjectInputStream(file)) {
				list = (List<X>) in.readObject();
			} catch (FileNotFoundException e) {
				JOptionPane.showMessageDialog(null, GameStrings.FILE_NOT_FOUND_ERROR, GameStrings.ERROR, JOptionPane.ERROR_MESSAGE);
			} catch (IOException e) {
				JOptionPane.showMessageDialog(null, GameStrings.IO_ERROR, GameStrings.ERROR, JOptionPane.ERROR_MESSAGE);
			} catch (ClassNotFoundException e) {
				JOptionPane.showMessageDialog(null, GameStrings.CLASS_NOT_FOUND_ERROR, GameStrings.ERROR, JOptionPane.ERROR_MESSAGE);
			}

		} else {
			// Writing the empty list back makes the file non-empty, so the next call deserializes
			// it.
			list = new ArrayList<X>();
			writeList(list);

		}

		return list;
	}

	/**
	 * Deletes and recreates the file so that it exists with length 0; code that checks for length
	 * 0, such as Model.initAchievements for its file, then treats it as fresh.
	 */
	public void reset() {
		
		f.delete(); 
        try { 
            f.createNewFile(); 
        } catch (IOException e) { 
        	JOptionPane.showMessageDialog(null, GameStrings.IO_ERROR, GameStrings.ERROR, JOptionPane.ERROR_MESSAGE);
		}  

	}
}
