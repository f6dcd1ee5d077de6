package app.growth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

@Composable
fun GrowthScreenContent(navController: NavController, paddingValues: PaddingValues) {
    // Padding comes from the caller's paddingValues, so the menu stays inside the space the caller
    // reserves. The menu's own bar stays hidden (showBar's default): the screen's Scaffold draws it.
    Column(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            GrowthMenuComponent(
                navController = navController
            )
        })
}
