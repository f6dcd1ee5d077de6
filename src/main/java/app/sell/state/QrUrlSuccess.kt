package app.sell.state
