package com.SolteTor.MusicVideoMaker.MusicVideoEditor.dragdrop;

/**
 * Contract for adapters whose items sit in a column grid and can be moved by position.
 */
public interface DynamicGridAdapterInterface {
    /**
     * Returns true or false indicating whether the item at the supplied
     * position can be reordered.
     * 
     * @param position
     * @return True if the item can be reordered, otherwise false.
     */
    public boolean canReorder(int position);

    /**
     * Reorders the items inside the adapter
     * 
     * @param originalPosition
     *            The position of the item to move.
     * @param newPosition
     *            The desired target position.
     */
    public void reorderItems(int originalPosition, int newPosition);

    /**
     * Number of columns the items are laid out in.
     */
    public int getColumnCount();
}
