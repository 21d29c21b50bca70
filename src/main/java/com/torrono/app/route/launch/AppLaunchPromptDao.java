/*
 * Data-access contract for stored launch prompts: fetch the latest prompt of a type, or insert
 * one.
 */
package com.torrono.app.route.launch;

public interface AppLaunchPromptDao {

    public abstract AppLaunchPromptEntity findLatestPrompt(String type);

    public abstract void insertPrompt(AppLaunchPromptEntity entity);

}
