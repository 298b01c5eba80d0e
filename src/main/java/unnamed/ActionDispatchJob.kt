/*
 * Sends the item's key and value to the repository using the configured dispatch settings.
 */
package unnamed

suspend fun dispatchActionItem(item: ActionItem, repository: ActionRepository, config: ActionConfig) {
  repository.dispatch(config.dispatchConfig, item.key, item.value)
}
