/*
 * Creates a NotificationsViewModel with no dependencies and ignores any parameters the caller
 * passes.
 */
package app.di

import app.ui.home.notifications.NotificationsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UseCaseDefinition : Function2<Scope, DefinitionParameters, NotificationsViewModel> {

	override fun invoke(scope: Scope, params: DefinitionParameters): NotificationsViewModel {
		return NotificationsViewModel()
	}
}
