/*
 * Callback a list adapter fires with a clicked row's position and item.
 */
package com.elbevan.fastremote.Activity;

public interface Interface_MyItem
{
    void OnMyClick1(int position, Object obj);
}
